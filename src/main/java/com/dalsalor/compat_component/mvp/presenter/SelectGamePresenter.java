/*
 * Fetches the selectable game list through two model calls that differ only in endpoint and view
 * callback. fetchGameList uses requestPropDetail and shows the list through showGameListMore.
 * fetchFilteredGameList uses requestPropList and shows it through showGameList. Both build their
 * map with addCommonParams2 rather than the base addCommonParams, drop null results and show the
 * message as a toast on any nonzero code. On a thrown error they only log it, through
 * GameListErrorLogger or GameListErrorLogger2, and update no view.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common_component.utils.BuffFlavorChecker;
import com.dalsalor.compat_component.app.BuffApplication;
import com.dalsalor.buff.mvp.model.entity.SelectGameListResult;

import java.util.HashMap;
import java.util.Map;

import app.mvp.contract.SelectGameView;
import app.mvp.contract.SelectGameContract;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 选择游戏
 */
public class SelectGamePresenter extends BasePresenter<SelectGameContract, SelectGameView> {
    public SelectGamePresenter(SelectGameContract model, SelectGameView rootView) {
        super(model, rootView);
    }

    /**
     * 请求游戏列表
     */
    public final void fetchGameList() {
        HashMap<String, Object> params = new HashMap<>();
        addCommonParams2(params);
        android.support.v4.media.a_2.o(2, 0,
                mModel.requestPropDetail(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(o -> {
                    SelectGameListResult result = o;
                    if (result != null) {
                        if (result.getCode() == 0) {
                            mRootView.showGameListMore(result);
                        } else {
                            mRootView.showToast(result.getMessage());
                        }
                    }
                }, new GameListErrorLogger());
    }

    /**
     * 请求游戏列表
     */
    public final void fetchFilteredGameList() {
        HashMap<String, Object> params = new HashMap<>();
        addCommonParams2(params);
        android.support.v4.media.a_2.o(2, 0,
                mModel.requestPropList(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(o -> {
                    SelectGameListResult result = o;
                    if (result != null) {
                        if (result.getCode() == 0) {
                            mRootView.showGameList(result);
                        } else {
                            mRootView.showToast(result.getMessage());
                        }
                    }
                }, new GameListErrorLogger2());
    }

    /**
     * Adds platform, time, version and device fields to the given map and returns that same map,
     * so the caller can use either. userId and appUserId are added only while
     * AppParamsUtils.isLogin() is true, and client is added only for the BT flavor.
     */
    public final Map<String, Object> addCommonParams2(Map<String, Object> params) {
        long timestamp = getCurrentTimeSeconds();
        if (BuffFlavorChecker.isBt()) {
            //BT渠道包requestBody同时区别渠道参数为android-bt
            params.put("client", "android-bt");
        }
        params.put("os", 1);
        params.put("timestamp", timestamp);
        params.put("versionCode", BuffApplication.versionCode);
        // deviceName joins the maker and the model with one space: a MANUFACTURER of maker and a
        // MODEL of X1 give "maker X1".
        params.put("deviceName", android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL);
        params.put("deviceVersion", android.os.Build.VERSION.RELEASE);

        if (AppParamsUtils.isLogin()) {
            params.put("userId", AppParamsUtils.getUserid());
            params.put("appUserId", AppParamsUtils.getAppUserId());
        }
        // The finished map is logged at debug level under an empty tag.
        LogUtils.d("", "Buff GetMap:" + params);
        return params;
    }

    /**
     * Adds nothing to the base teardown.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
