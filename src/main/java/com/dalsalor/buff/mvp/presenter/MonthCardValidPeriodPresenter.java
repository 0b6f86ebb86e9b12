/*
 * Loads the same paged month-card order records for MonthCardValidPeriodView, using an explicit
 * endpoint and the stored user token. A missing token ends the call early with a message.
 * Otherwise the model call runs on the io scheduler with up to two resubscribes, and the result
 * arrives on the main thread. Code 0 either replaces or appends the orders, and code 1 shows a
 * fixed failure text.
 */
package com.dalsalor.buff.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import com.dalsalor.buff.base.contract.MonthCardValidPeriodContract;
import com.dalsalor.buff.base.contract.MonthCardValidPeriodView;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Constant;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MonthCardValidPeriodPresenter extends com.jess.arms.mvp.BasePresenter<MonthCardValidPeriodContract, MonthCardValidPeriodView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public MonthCardValidPeriodPresenter(MonthCardValidPeriodContract model, MonthCardValidPeriodView rootView) {
        super(model, rootView);
    }

    @SuppressLint("CheckResult")
    public void loadOrders(int pageNo) {
        Map<String, String> map = new HashMap<>();

        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", String.valueOf(Constant.PAGE_SIZE));
        // requireNonNull makes a missing user record throw a NullPointerException rather than skip
        // the request, so callers need a logged-in state.
        String token = Objects.requireNonNull(AppParamsUtils.getUserData()).getToken();
        // TextUtils.isEmpty covers both null and "", and in either case no request is sent.
        if (TextUtils.isEmpty(token)) {
            mRootView.showMessage("token为空");
            return;
        }

        // Its Disposable is not stored, which is why the method carries
        // SuppressLint("CheckResult").
        mModel.getBuffOrders("https://api.example/sdkapi/voucher/monthcard/bufforders", token, map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).retryWhen(new RetryWithDelay(2, 0)).subscribe(result -> {

            if (result.getCode() == 0) {
                // Page 2 and above append, while page 1 replaces the list, so a refresh must pass
                // 1.
                if (pageNo > 1) {
                    mRootView.appendOrders(result);
                } else {
                    mRootView.showOrders(result);
                }
            } else if (result.getCode() == 1) {
                mRootView.showMessage("获取数据失败");
            }

        }, e -> {
            e.printStackTrace();
            if (mRootView != null) {
                mRootView.showMessage("网络异常");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
