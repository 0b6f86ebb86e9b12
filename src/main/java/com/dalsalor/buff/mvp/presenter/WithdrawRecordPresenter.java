/*
 * Loads withdrawal records ten at a time from a page counter that starts at 1. nextPage moves the
 * counter forward, resetPage sets it back to 1, and loadRecords requests whatever page is current.
 * The request is signed with ActivityRouter.signParams and retried twice. Its result or error
 * message goes to c on the main thread.
 */
package com.dalsalor.buff.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;

import com.dalsalor.buff.app.utils.ActivityRouter;
import com.dalsalor.buff.mvp.contract.WithdrawRecordContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class WithdrawRecordPresenter extends com.jess.arms.mvp.BasePresenter<WithdrawRecordContract.Model, WithdrawRecordContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public WithdrawRecordPresenter(WithdrawRecordContract.Model model, WithdrawRecordContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Only nextPage and resetPage change this counter, and loadRecords reads it without advancing
     * it. Calling loadRecords twice fetches the same page, while resetPage, then nextPage, then
     * loadRecords fetches page 2.
     */
    private int pageNo = 1;

    public void nextPage() {
        pageNo++;
    }

    @SuppressLint("CheckResult")
    public void loadRecords() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", 10);
        b.getWithdrawRecord(ActivityRouter.signParams(params)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(recordResult -> {
                    // A null result is passed over with no message. Code 0 shows the records, and
                    // other codes show the server message.
                    if (recordResult != null) {
                        if (recordResult.getCode() == 0) {
                            c.showRecords(recordResult);
                        } else {
                            c.showError(recordResult.getMessage());

                        }
                    }
                }, throwable -> {
                    c.showError("连接超时，请检测网络是否可用");
                });
    }
    public void resetPage(){
        pageNo = 1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
