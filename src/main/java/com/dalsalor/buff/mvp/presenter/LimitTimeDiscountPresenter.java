/*
 * Loads one limited-time discount activity by id and hands it to the view. Code 0 shows the
 * activity and any other code shows the server message. A failure that outlasts two immediate
 * retries shows the fixed network-error text if the view is still set.
 */
package com.dalsalor.buff.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;

import com.dalsalor.buff.app.contract.LimitTimeDiscountContract;
import com.dalsalor.buff.app.contract.LimitTimeDiscountView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 限时折扣
 */
public class LimitTimeDiscountPresenter extends BasePresenter<LimitTimeDiscountContract, LimitTimeDiscountView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public LimitTimeDiscountPresenter(LimitTimeDiscountContract model, LimitTimeDiscountView rootView) {
        super(model, rootView);
    }

    //限时折扣
    @SuppressLint("CheckResult")
    public void loadDiscountActivity(String activityId) {

        // @SuppressLint("CheckResult") silences the lint warning about ignoring the Disposable
        // that subscribe returns. Because nothing keeps that Disposable, onDestroy has no handle
        // to cancel this request.
        Map<String, Object> params = new HashMap<>();
        params.put("activityId", activityId);

        model.getDiscountActivityById(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    // For example, a reply with code 0 goes to showDiscountActivity, while a reply
                    // with code 2 shows result.getMessage().
                    if (result.getCode() == 0) {
                        rootView.showDiscountActivity(result);
                    } else {
                        rootView.showErrorMessage(result.getMessage());
                    }
                }, (Throwable throwable) -> {
                    if (rootView != null) {
                        rootView.showErrorMessage("网络异常");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
