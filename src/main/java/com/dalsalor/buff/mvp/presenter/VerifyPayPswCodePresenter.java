/*
 * Drives the phone-code steps of a pay-password flow: asking the server to send a text code,
 * asking for a voice code instead, and submitting the code the user typed. Each public method
 * builds a parameter map and passes it through addCommonParams. It then subscribes to the matching
 * model call on an io thread and delivers the result to the view on the Android main thread. The
 * text-code and verify results branch on the result code: 0 succeeds, 1001 reports an expired
 * login, and any other code shows the server message. No request data is stored between calls.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.core.contract.VerifyPayPswCodeContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class VerifyPayPswCodePresenter extends BasePresenter<VerifyPayPswCodeContract.Model, VerifyPayPswCodeContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public VerifyPayPswCodePresenter(VerifyPayPswCodeContract.Model model, VerifyPayPswCodeContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Sends the phone and the entered code under the keys "phone" and "code". On code 0 the whole
     * BaseResult goes to showVerifySuccess, so the view can read any data it carries.
     */
    public void verifyPayPswCode(String phone, String payPswCode) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("phone", phone);
        paramsMap.put("code", payPswCode);
        mModel.verifyCode(addCommonParams(paramsMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult baseResult) throws Exception {
                        if (baseResult.getCode() == 0) {
                            mRootView.showVerifySuccess(baseResult);
                        } else if (baseResult.getCode() == 1001) {
                            mRootView.onLoginExpired();
                        } else {
                            mRootView.showError(baseResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The null check keeps a late failure from reaching a detached view. Any
                        // error still left after the retries is shown as a fixed network-error
                        // text.
                        if (mRootView != null) {
                            mRootView.showError("网络异常");
                        }

                    }
                });
    }

    /**
     * Asks the server to send a text code to the given phone. Code 0 calls showCodeSent, and the
     * 1001 and other-code branches match verifyPayPswCode.
     */
    public void requestPayPswCode(String phone) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("phone", phone);
        mModel.getCode(addCommonParams(paramsMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult baseResult) throws Exception {
                        if (baseResult.getCode() == 0) {
                            mRootView.showCodeSent(baseResult);
                        } else if (baseResult.getCode() == 1001) {
                            mRootView.onLoginExpired();
                        } else {
                            mRootView.showError(baseResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mRootView != null) {
                            mRootView.showError("网络异常");
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Voice-code variant. Unlike the other two requests, the result goes to showVoiceCodeSent
     * whatever its code, so any code check is left to the view. On failure the view shows a
     * message that the code could not be sent.
     */
    public void requestVoiceCode(String phone) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("phone", phone);

        mModel.getVoiceCode(addCommonParams(paramsMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))

                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) throws Exception {
                        mRootView.showVoiceCodeSent(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mRootView != null) {
                            mRootView.showError("无法发送验证码，请检查网络情况");
                        }
                    }
                });
    }
}
