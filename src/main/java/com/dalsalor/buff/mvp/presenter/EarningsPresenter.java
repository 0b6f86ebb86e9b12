/*
 * Presenter that asks the model whether the current user is a promoter and hands the server's
 * answer to the view. The request runs on an RxJava IO thread, results arrive on the main thread,
 * and a failure is retried up to two more times with no delay before the error branch runs. Code 0
 * passes the data payload to showPromoterStatus, code 1001 calls needLogin, and any other code
 * shows the server message.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.module.contract.EarningsContract;
import com.dalsalor.buff.module.contract.EarningsView;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class EarningsPresenter extends BasePresenter<EarningsContract, EarningsView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader appManager;
    AppManager imageLoader;

    public EarningsPresenter(EarningsContract model, EarningsView rootView) {
        super(model, rootView);
    }

    public void checkPromoter() {
        Map<String, Object> maps = new HashMap<>();
        // appUserId is sent whether or not the user is logged in.
        maps.put("appUserId", AppParamsUtils.getAppUserId());
        mModel.validatepromoter(addCommonParams(maps))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(t -> {
                    if (t.getCode() == 0) {
                        // The payload is forwarded without a null check, unlike the user-info
                        // loads in the other presenters.
                        rootView.showPromoterStatus(t.getData());
                    } else if (t.getCode() == 1001) {
                        rootView.needLogin();
                    } else {
                        rootView.showErrorMsg(t.getMessage());
                    }
                }, e -> {
                    // A network failure is logged and passed to the view as an error message.
                    LogUtils.e("getPhone", e.getMessage());
                    if (rootView != null)
                        rootView.showErrorMsg(e.getMessage());
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
