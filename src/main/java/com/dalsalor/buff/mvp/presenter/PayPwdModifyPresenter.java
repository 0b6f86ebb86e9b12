/*
 * Sends a payment-password change for the given user ids and passes the server's reply to
 * PayPwdModifyView unchanged; the only local handling is a fixed message when the request fails
 * after its retries.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.feature.contract.PayPwdModifyContract;
import com.dalsalor.buff.feature.contract.PayPwdModifyView;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class PayPwdModifyPresenter extends BasePresenter<PayPwdModifyContract, PayPwdModifyView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public PayPwdModifyPresenter(PayPwdModifyContract model, PayPwdModifyView rootView) {
        super(model, rootView);
    }


    /**
     * Both ids come from the caller, not from AppParamsUtils. The new password and its repeat are
     * both sent, and no check here compares them or tests for empty values, so any such check
     * falls to the caller or the server.
     */
    public void modifyPayPassword(int appUserId, int userId, String payPwd, String payPwdRepeat){

        Map<String, Object> map = new HashMap<>();
        map.put("appUserId", appUserId);
        map.put("userId", userId);
        map.put("payPassword", payPwd);
        map.put("confirPayPassword", payPwdRepeat);

        // The body comes from buildPostBody rather than addCommonParams, and up to two retries run
        // with no delay.
        mModel.pwdModify(buildPostBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult baseResult) throws Exception {
                        // Every code, 1001 included, goes to onPwdModifyResult, so the view
                        // handles login and error codes itself.
                        mRootView.onPwdModifyResult(baseResult);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(mRootView != null){
                            mRootView.showErrorMessage("网络异常");
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
