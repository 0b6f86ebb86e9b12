/*
 * Loads the user's bound bank card using only the common request fields. A successful result goes
 * to BindBankDataConsumer with this presenter, and a failure is first handed to
 * PictureEngineHandler(3).
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.picture_selector.PictureEngineHandler;

import java.util.HashMap;

import app.mvp.contract.BindBankModel;
import app.mvp.contract.BindBankActView;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 绑定银行卡
 */
public class BindBankActPresenter extends BasePresenter<BindBankModel, BindBankActView> {

    public BindBankActPresenter(BindBankModel bindBankModel, BindBankActView bindGameView) {
        super(bindBankModel, bindGameView);
    }

    public final void loadBoundBank() {
        HashMap<String, Object> params = new HashMap<>();
        addCommonParams(params);

        // BindBankDataConsumer handles successful results; a failure is printed and shown to the
        // view.
        android.support.v4.media.a_2.o(2, 0, model.requestBindBankC(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new BindBankDataConsumer(this, 1), throwable -> {
                    // The handler runs before the view update, so whatever it does with the
                    // throwable happens even when no error text is shown.
                    new PictureEngineHandler(3).accept(throwable);
                    if (c != null) {
                        c.showBankError("网络异常");
                    }
                });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
