/*
 * Loads one arbitration's details by its number and shows them through c. loadArbitrationDetail
 * adds common params and calls b.queryPay, subscribing on Schedulers.io(). It observes on the
 * Android main thread and sorts the reply by code.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.buff.mvp.model.entity.ArbitrationDetailResult;

import java.util.HashMap;

import app.mvp.contract.ArbitrationDetailView;
import app.mvp.contract.ArbitrationDetailContract;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ArbitrationDetailActivityPresenter extends BasePresenter<ArbitrationDetailContract, ArbitrationDetailView> {
    public ArbitrationDetailActivityPresenter(ArbitrationDetailContract model, ArbitrationDetailView rootView) {
        super(model, rootView);
    }

    public final void loadArbitrationDetail(String convertOrderId) {
        // convertOrderId is passed with the key "arbitrateno"; a null or empty id is not checked
        // here.
        HashMap<String, Object> params = android.support.v4.media.b_2.s("arbitrateno", convertOrderId);
        BasePresenter.addCommonParams(params);
        android.support.v4.media.a_2.o(2, 0, b.queryPay(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ArbitrationDetailResult arbitrationDetailResult = (ArbitrationDetailResult) o;
                        // A null result is dropped silently. Code 0 shows the details, 1001 calls
                        // onRequestComplete with no message, and any other code shows the server
                        // message.
                        if (arbitrationDetailResult != null) {
                            if (arbitrationDetailResult.getCode() == 0) {
                                c.showArbitrationDetail(arbitrationDetailResult);
                            } else if (arbitrationDetailResult.getCode() == 1001) {
                                c.onRequestComplete();
                            } else {
                                c.showError(arbitrationDetailResult.getMessage());
                            }
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The throwable is ignored. The view gets the fixed network-error text
                        // only when c is non-null; otherwise the failure passes silently.
                        if (c != null) {
                            c.showError("网络异常");
                        }
                    }
                });
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
