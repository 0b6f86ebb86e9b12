/*
 * Loads two game lists for a selection screen: one for the filter view and one for the by-type
 * view. Each request is built from a map that the local putCommonParams fills with device fields
 * and, when the user is logged in, user fields. Both requests run on the io scheduler, return on
 * the main thread and retry up to twice without delay. A non-null result with code 0 goes to the
 * view's list method, any other code shows its message, and failures are only logged.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;
import android.os.Build;
import android.util.Log;

import com.dalsalor.buff.app.BuffApplication;
import com.dalsalor.buff.module.contract.SelectGameApi;
import com.dalsalor.buff.module.contract.SelectGameView;
import com.dalsalor.buff.mvp.model.entity.SelectGameListResult;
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

public class SelectGamePresenter extends BasePresenter<SelectGameApi, SelectGameView> {

    public SelectGamePresenter(SelectGameApi model, SelectGameView rootView) {
        super(model, rootView);
    }

    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * 筛选游戏列表
     */
    public void loadGameList() {//筛选
        HashMap<String, Object> paramsMap = new HashMap<>();
        Map<String, Object> map = putCommonParams(paramsMap);
        mModel.getSelectGameList(map)
                .subscribeOn(Schedulers.io())//请求放在子线程中工作
                .observeOn(AndroidSchedulers.mainThread())//result在主线程中处理
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<SelectGameListResult>() {
                    @Override
                    public void accept(SelectGameListResult selectGameListResult) throws Exception {
                        // A null result is ignored. Code 0 shows the list, and any other code
                        // shows the server message.
                        if (selectGameListResult != null) {
                            if (selectGameListResult.getCode() == 0) {
                                rootView.showFilterGameList(selectGameListResult);
                            } else {
                                rootView.showErrorMessage(selectGameListResult.getMessage());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // String.valueOf turns a null message into the text "null" for the log.
                        // The view is not told of the failure.
                        Log.e("getGameList", String.valueOf(throwable.getMessage()));
                    }
                });

    }

    /**
     * 筛选游戏列表
     */
    public void loadGameListByType() {//类型
        HashMap<String, Object> paramsMap = new HashMap<>();
        Map<String, Object> map = putCommonParams(paramsMap);
        // Same flow as loadGameList, but it calls getGameListByType and showGameListByType. No
        // type value is put into the map here.
        mModel.getGameListByType(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<SelectGameListResult>() {
                    @Override
                    public void accept(SelectGameListResult selectGameListResult) throws Exception {
                        if (selectGameListResult != null) {
                            if (selectGameListResult.getCode() == 0) {
                                rootView.showGameListByType(selectGameListResult);
                            } else {
                                rootView.showErrorMessage(selectGameListResult.getMessage());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("getGameList", String.valueOf(throwable.getMessage()));
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Fills the given map in place and returns that same map, so the caller's paramsMap and map
     * are one object. timestamp comes from currentTimeSeconds and os is always 1. deviceName joins
     * manufacturer and model with a space, so maker M and model Z give "M Z".
     */
    public Map<String, Object> putCommonParams(Map<String, Object> map) {//Get 版公用参数
        long timestamp = currentTimeSeconds();
        map.put("os", 1);
        map.put("timestamp", timestamp);
        map.put("versionCode", BuffApplication.appVersionCode);
        map.put("deviceName", Build.MANUFACTURER + " " + Build.MODEL);
        map.put("deviceVersion", Build.VERSION.RELEASE);

        // userId and appUserId are only added when isLogin() is true, so a signed-out request
        // carries neither key.
        if (AppParamsUtils.isLogin()) {//登录后
            map.put("userId", AppParamsUtils.getUserid());
            map.put("appUserId", AppParamsUtils.getAppUserId());
        }
        // Logs the whole finished map with an empty tag before returning it.
        LogUtils.d("", "Buff GetMap:" + map);
        return map;
    }
}
