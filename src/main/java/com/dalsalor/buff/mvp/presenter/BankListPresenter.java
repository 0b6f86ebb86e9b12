/*
 * Lists the user's bound bank cards and unbinds one with the pay password. Each request adds the
 * common parameters, runs on the IO scheduler, delivers on the main thread and retries twice on
 * thrown errors. Errors from the list request are only printed. Unbinding reports both server
 * failures and thrown errors through onUnbindFailed.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.arch.contract.BankListContract;
import com.dalsalor.buff.arch.contract.BankListView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class BankListPresenter extends BasePresenter<BankListContract, BankListView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public BankListPresenter(BankListContract contract, BankListView view) {
        super(contract, view);
    }

    /**
     * 绑定卡信息列表
     */
    public void loadBankList() {
        // The map starts empty, so the request carries only what addCommonParams puts in.
        HashMap<String, Object> params = new HashMap<>();
        // The subscription is handed to BasePresenter's addDisposable.
        addDisposable(mModel.getappuserbindbankcardlist(addCommonParams(params)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).retryWhen(new RetryWithDelay(2, 0)).subscribe(bean -> {
            if (bean.getCode() == 0) {
                // Code 0 passes the data list straight to the view without checking whether it is
                // null or empty.
                rootView.showBankList(bean.getDataList());
            } else {
                rootView.showErrorMessage(bean.getMessage());
            }
        }, e -> {
            e.printStackTrace();
        }));
    }

    /**
     * 解绑银行卡
     */
    public void unbindBankCard(String bankCardId, String payPawd) {
        Map<String, Object> params = new HashMap<>();
        params.put("bankCardId", bankCardId);
        params.put("payPassword", payPawd);
        mModel.appuserunbindbankcard(addCommonParams(params)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).retryWhen(new RetryWithDelay(2, 0)).subscribe(result -> {
            // Code 0 confirms the unbind. Any other code passes the server message to
            // onUnbindFailed, the same callback the error path below uses.
            if (result.getCode() == 0) {
                rootView.onBankCardUnbound();
            } else {
                rootView.onUnbindFailed(result.getMessage());
            }
        }, e -> {
            e.printStackTrace();
            // A thrown error reports its raw message, which can be null.
            if (rootView != null)
                rootView.onUnbindFailed(e.getMessage());
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
