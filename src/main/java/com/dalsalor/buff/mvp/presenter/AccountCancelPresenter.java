/*
 * Drives the account cancellation screen: sendCancelCode requests a code and, on result code 0,
 * starts a 60-second countdown on the view, and confirmCancel submits the entered code. Both
 * requests run on the io scheduler, report on the Android main thread and resubscribe up to two
 * more times with no delay after an error. The only state kept is the countdown subscription,
 * which each new countdown replaces.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.ActivityRouter;
import com.dalsalor.buff.module.contract.AccountCancelContract;
import com.dalsalor.buff.module.contract.AccountCancelView;
import com.dalsalor.common.manager.GuestIdManager;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 注销
 */
public class AccountCancelPresenter extends com.jess.arms.mvp.BasePresenter<AccountCancelContract,AccountCancelView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * Holds the running countdown so that a repeat send can stop it before starting another; it
     * stays null until the first successful send.
     */
    private Disposable countDownDisposable = null;

    public AccountCancelPresenter(AccountCancelContract model,AccountCancelView rootView) {
        super(model,rootView);
    }

    private void startCountDown() {

        // Disposing the old timer first keeps two countdowns from calling onCountDown at the same
        // time when a code is resent.
        if (null != countDownDisposable && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }

        // 每秒一次，从 60 倒数到 0
        countDownDisposable = Observable.intervalRange(0,61,0,1, TimeUnit.SECONDS).map(aLong -> 60 - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> mRootView.onCountDownFinish())
                .subscribe(time -> mRootView.onCountDown(time), Functions.emptyConsumer());

        // intervalRange emits 0 through 60, the first at once and then one per second, so the
        // mapped values run 60, 59, ... 0 over about 60 seconds. onCountDownFinish runs on the
        // main thread after 0, and errors are dropped by the empty consumer.
        addDispose(countDownDisposable);
    }

    public void sendCancelCode() {

        Map<String, Object> data = new HashMap<>();
        // The request carries the package name and guest id, and the map is passed to
        // ActivityRouter.addSignature before it is sent.
        data.put("packageName", AppParamsUtils.getApplication().getPackageName());
        data.put("guestId",GuestIdManager.getInstance().getGuestId());
        ActivityRouter.addSignature(data);
        addDispose(mModel.requestCancelCode(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    // Only code 0 starts the countdown; any other code shows the server's message
                    // and leaves a running countdown as it is.
                    if (result.getCode() == 0) {
                        startCountDown();
                        mRootView.showMessage("发送成功");
                    } else {
                        mRootView.showMessage(result.getMessage());
                    }
                }, e -> LogUtils.e("UserInfoPresenter", e.getMessage())));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void confirmCancel(String checkCode) {
        Map<String, Object> data = new HashMap<>();
        // Unlike sendCancelCode, the map goes through ActivityRouter.encryptParams, and that
        // call's return value is what gets posted.
        data.put("checkCode", checkCode);
        data.put("guestId",GuestIdManager.getInstance().getGuestId());
        addDispose(mModel.postAccountCancelConfirm(ActivityRouter.encryptParams(data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2,0))
                .subscribe(result -> {
                    // Code 0 shows the data's logoff time as the message, code 2 tells the view
                    // that cancellation is unavailable, and any other code shows the server
                    // message; errors left after the retries are only logged.
                    if (result.getCode() == 0) {
                        mRootView.showMessage(result.getData().getLogoffTime());
                    } else if (result.getCode() == 2){
                        mRootView.onCancelUnavailable();
                    }else {
                        mRootView.showMessage(result.getMessage());
                    }
                },e->LogUtils.e("UserInfoPresenter",e.getMessage())));
    }
}
