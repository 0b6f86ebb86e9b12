/*
 * Loads the user's bound bank cards using only the common request fields and hands each result to
 * DispatchListener together with this presenter. The subscription is tracked with addDisposable,
 * so onDestroy cancels it.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.picture_selector.PictureEngineHandler;

import java.util.HashMap;

import app.listener.DispatchListener;
import app.mvp.contract.BankListContractModel;
import app.mvp.contract.BankListView;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class BankListPresenter extends BasePresenter<BankListContractModel, BankListView>{

    public BankListPresenter(BankListContractModel model, BankListView view) {
        super(model, view);
    }

    /**
     * 加载 绑定的银行卡
     */
    public final void loadBankList() {

        HashMap<String, Object> params = new HashMap<>();
        // The request has no parameters of its own; addCommonParams supplies the device, version
        // and user fields.
        addCommonParams(params);

        // DispatchListener handles successful results and PictureEngineHandler handles
        // failures.
        addDisposable(android.support.v4.media.a_2.o(2, 0,
                model.requestGiftListA(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()))
                        .subscribe(new DispatchListener(4, this), new PictureEngineHandler(2)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
