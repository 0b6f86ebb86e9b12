/*
 * Drives the identity and bank-card screens: requesting a message and checking its code, then
 * loading user info, the bound bank card and bank agreements. The first two methods sign their
 * maps with ActivityRouter.buildSignedParams. The three loaders fill the map through
 * ActivityRouter.addCommonParams and pass that map itself. Each call runs on the IO scheduler, is
 * retried twice without delay and delivers its result on the main thread to mRootView.
 */
package com.dalsalor.buff.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;

import com.dalsalor.buff.app.utils.ActivityRouter;
import com.dalsalor.buff.core.contract.IdentityAuthActivityContract;
import com.dalsalor.buff.core.contract.IdentityAuthActivityView;
import com.dalsalor.common.utils.LogUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Suppresses the lint warning for subscribe results that are not kept, since none of the
 * Disposables returned in this class are stored.
 */
@SuppressLint("CheckResult")
public class IdentityAuthActivityPresenter extends com.jess.arms.mvp.BasePresenter<IdentityAuthActivityContract, IdentityAuthActivityView> {


    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;


    public IdentityAuthActivityPresenter(IdentityAuthActivityContract model, IdentityAuthActivityView rootView) {
        super(model, rootView);
    }


    /**
     * The mobile argument is sent under the key macAddress. On code 0 the whole result goes to
     * showWaterMessage; other codes show the server message.
     */
    public void requestWaterMessage(String mobile) {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("macAddress", mobile);
        mModel.userwaterMsg(ActivityRouter.buildSignedParams(parameters))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        mRootView.showWaterMessage(result);
                    }else {
                        mRootView.showMessage(result.getMessage());
                    }
                }, e -> {
                    if (mRootView != null) {
                        mRootView.showMessage("网络异常");
                    }
                });
    }

    /**
     * outOrderId and messageCheckCode are sent as given. Every path reports a boolean to
     * showVerifyResult; a non-zero code or a network error reports false and then shows a message.
     */
    public void verifyMessageCode(String outOrderId, String messageCheckCode) {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("outOrderId", outOrderId);
        parameters.put("messageCheckCode", messageCheckCode);

        mModel.userwaterCodecheck(ActivityRouter.buildSignedParams(parameters))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        mRootView.showVerifyResult(true);
                    }else {
                        mRootView.showVerifyResult(false);
                        mRootView.showMessage(result.getMessage());
                    }
                }, e -> {
                    if (mRootView != null) {
                        mRootView.showVerifyResult(false);
                        mRootView.showMessage("网络异常");
                    }
                });
    }

    public void loadUserInfo() {
        Map<String, Object> parameters = new HashMap<>();
        // Called for its effect on parameters, and that same map is then passed to getUserInfo.
        ActivityRouter.addCommonParams(parameters);
        mModel.getUserInfo(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        // A code 0 response without data shows nothing, and errors are only logged
                        // under the UserPresenter tag.
                        if (result.getData()!=null) {
                            mRootView.showUserInfo(result);
                        }
                    }else {
                        mRootView.showMessage(result.getMessage());
                    }
                }, e -> {
                    LogUtils.e("UserPresenter", e.getMessage());
                });
    }

    public void loadBoundBankCard() {
        Map<String, Object> parameters = new HashMap<>();
        ActivityRouter.addCommonParams(parameters);
        mModel.getappuserbindbankcardlist(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        // A success without a card detail shows a fixed no-card message instead.
                        // Network errors are only printed.
                        if (result.getBindCardDetailVo() != null) {
                            mRootView.showBoundBankCard(result.getBindCardDetailVo());
                        } else {
                            mRootView.showMessage("无绑定银行卡信息");
                        }
                    }else {
                        mRootView.showMessage(result.getMessage());
                    }
                }, e -> {
                    e.printStackTrace();
                });
    }

    public void loadBankAgreements() {
        Map<String, Object> parameters = new HashMap<>();
        ActivityRouter.addCommonParams(parameters);
        mModel.getBankAgreements(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    // Code 0 passes the full result to showBankAgreements. The error path checks
                    // mRootView for null before showing the network-error text; the success path
                    // does not.
                    if (result.getCode() == 0) {
                        mRootView.showBankAgreements(result);
                    }else {
                        mRootView.showMessage(result.getMessage());
                    }
                }, e -> {
                    if (mRootView != null) {
                        mRootView.showMessage("网络异常");
                    }
                });
    }

    /**
     * Adds nothing to the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
