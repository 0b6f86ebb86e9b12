/*
 * Loads games filtered by a role tag, and the list of tags to choose from. loadRoleGameList reads
 * the tag id from the view and builds its map with the local putCommonParams, while
 * loadClassifyTags uses addCommonParams from the base class. Both requests run on the io
 * scheduler, return on the main thread and retry up to twice without delay.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.dalsalor.compat_component.app.BuffApplication;
import com.dalsalor.buff.module.contract.SelectRoleGameApi;
import com.dalsalor.buff.module.contract.SelectRoleGameView;
import com.dalsalor.compat_component.mvp.model.entity.ClassifyTagListResult;
import com.dalsalor.buff.mvp.model.entity.SelectRoleGameListResult;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class SelectRoleGamePresenter extends BasePresenter<SelectRoleGameApi, SelectRoleGameView> {

    public SelectRoleGamePresenter(SelectRoleGameApi model, SelectRoleGameView rootView) {
        super(model, rootView);
    }

    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public void loadRoleGameList() {//角色
        Map<String, Object> paramsMap = new HashMap<>();
        // The tag id is read from the view at call time. TextUtils.isEmpty is true for both null
        // and "", so in either case no tagid key is sent and the request carries only the common
        // fields.
        String tagid = rootView.getTagId();
        if (!TextUtils.isEmpty(tagid)) {
            paramsMap.put("tagid", tagid);
        }
        mModel.getSelectRoleGame(putCommonParams(paramsMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<SelectRoleGameListResult>() {
                    @Override
                    public void accept(SelectRoleGameListResult selectRoleGameListResult) throws Exception {
                        // Null results are ignored, and each view call is guarded by a null check
                        // on rootView.
                        if (selectRoleGameListResult != null) {
                            if (selectRoleGameListResult.getCode() == 0) {
                                if (rootView != null) {
                                    rootView.showRoleGameList(selectRoleGameListResult);
                                }
                            } else {
                                if (rootView != null) {
                                    // Appending "" turns a null server message into the text
                                    // "null" instead of passing null on.
                                    rootView.showErrorMessage(selectRoleGameListResult.getMessage() + "");
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are only logged; the view gets nothing.
                        Log.e("getGameList", String.valueOf(throwable.getMessage()));
                    }
                });
    }

    /**
     * The annotation silences the lint warning about the Disposable that subscribe returns and
     * this method drops.
     */
    @SuppressLint("CheckResult")
    public void loadClassifyTags() {//加载标签
        HashMap<String, Object> paramsMap = new HashMap<>();
        Map<String, Object> map = addCommonParams(paramsMap);
        mModel.classify_taglist(map)
                .subscribeOn(Schedulers.io())//请求放在子线程中工作
                .observeOn(AndroidSchedulers.mainThread())//result在主线程中处理
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<ClassifyTagListResult>() {
                    @Override
                    public void accept(ClassifyTagListResult res) throws Exception {
                        // The tag list reaches the view with no code check. Errors below are
                        // logged and passed to the view as a message.
                        rootView.showClassifyTags(res);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Passing the throwable to Log.e records its stack trace. The view then
                        // gets the exception message, or "null" if the exception has none.
                        Log.e("loadClassifyTags", "tag list request failed", throwable);
                        if (rootView != null) {
                            rootView.showErrorMessage(throwable.getMessage() + "");
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Puts the same keys as putCommonParams in SelectGamePresenter, but the time comes from
     * getCurrentTimeSeconds and the version from the BuffApplication in compat_component.app. It
     * fills and returns the caller's map.
     */
    public Map<String, Object> putCommonParams(Map<String, Object> map) {//Get 版公用参数
        long timestamp = getCurrentTimeSeconds();
        map.put("os", 1);
        map.put("timestamp", timestamp);
        map.put("versionCode", BuffApplication.versionCode);
        map.put("deviceName", Build.MANUFACTURER + " " + Build.MODEL);
        map.put("deviceVersion", Build.VERSION.RELEASE);
        if (AppParamsUtils.isLogin()) {//登录后
            map.put("userId", AppParamsUtils.getUserid());
            map.put("appUserId", AppParamsUtils.getAppUserId());
        }
        LogUtils.d("", "Buff GetMap:" + map);
        return map;
    }
}
