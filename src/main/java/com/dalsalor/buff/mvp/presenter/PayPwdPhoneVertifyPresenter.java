/*
 * Sends a verification code to a phone number and then submits that phone and code, passing each
 * server reply to the view. Both requests add the inherited common parameters, run on the IO
 * scheduler and deliver on the Android main thread. They are retried up to two more times before
 * the error path shows a fixed network-error text. The presenter keeps no state between the two
 * calls, so it does not check that a code was requested before one is submitted.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.module.contract.PayPwdPhoneVertifyContract;
import com.dalsalor.buff.module.contract.PayPwdPhoneVertifyView;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class PayPwdPhoneVertifyPresenter extends BasePresenter<PayPwdPhoneVertifyContract, PayPwdPhoneVertifyView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public PayPwdPhoneVertifyPresenter(PayPwdPhoneVertifyContract model, PayPwdPhoneVertifyView rootView) {
        super(model, rootView);
    }

    /**
     * Sends only the phone number plus common parameters. The reply reaches onCodeRequested
     * unchanged whatever its code, so the view must inspect the result itself.
     */
    public void requestCode(String phone){
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        // The request runs on an IO thread and its result arrives on the main thread. On error,
        // retryWhen resubscribes, so the request goes out at most three times before the error
        // consumer runs.
        mModel.getCode(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseResult>() {
                               @Override
                               public void accept(BaseResult baseResult) throws Exception {
                                   rootView.onCodeRequested(baseResult);
                               }
                           }
                        ,
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // This runs once the retries are used up. The view gets a fixed
                                // text, not the throwable's message.
                                if (rootView != null){
                                    rootView.showError("网络异常");
                                }
                            }
                        });
    }

    /**
     * Sends phone and code together. As with requestCode, every reply goes to onCodeSubmitted and
     * the view interprets its code.
     */
    public void submitPhoneCode(String phone, String code){
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", code);
        mModel.codeNext(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseResult>() {
                               @Override
                               public void accept(BaseResult baseResult) throws Exception {
                                   rootView.onCodeSubmitted(baseResult);
                               }
                           }
                        ,
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (rootView != null){
                                    rootView.showError("网络异常");
                                }
                            }
                        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
