/*
 * Drives the about screen's version check: checkVersion collects the app version name, user id and
 * invite code, sends them through the VersionApi model and passes the reply to AboutView. The
 * request runs on an IO thread and its results arrive on the Android main thread, so the view is
 * called on the UI thread. Only a reply with code 0 reaches the view, and any other code is
 * dropped without notice. A failed request shows a generic network error if the view is still
 * attached.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.module.contract.AboutView;
import com.dalsalor.buff.module.contract.VersionApi;
import com.dalsalor.compat_component.mvp.model.entity.VersionResult;
import com.dalsalor.common.utils.AppParamsUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 关于页面Presenter
 */
public class AboutPresenter extends BasePresenter<VersionApi, AboutView>{

    RxErrorHandler errorHandler;
    Application mApplication;
    ImageLoader appManager;
    AppManager imageLoader;

    public AboutPresenter(VersionApi model, AboutView view) {
        super(model, view);
    }



    /**
     * 检查版本跟新
     */
    public void checkVersion() {
        Map<String, Object> params = new HashMap<>();
        params.put("versionName", AppParamsUtils.getVersionName());
        params.put("userId", AppParamsUtils.getSubUserId());
        params.put("inviteCode", AppParamsUtils.getFamilyCode(AppParamsUtils.getApplication()));
        // buildMinimalPostBody turns the map into the request body. After an error, RetryWithDelay
        // resubscribes up to two more times with no delay, and only the last failure reaches the
        // error consumer.
        model.updateversion(buildMinimalPostBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<VersionResult>() {
                    @Override
                    public void accept(VersionResult versionResult) throws Exception {
                        if (versionResult.getCode() == 0) {
                            rootView.showVersion(versionResult.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (rootView != null)
                        {
                            rootView.showError("网络异常");
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy.
        this.mApplication = null;
    }
}
