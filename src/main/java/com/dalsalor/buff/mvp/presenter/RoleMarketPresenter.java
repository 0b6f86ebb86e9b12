/*
 * Loads role listings for sale and the category list for a market screen. loadRoleSaleList builds
 * its filters from its arguments and from the game name read from the view, stamps them with
 * addCommonParams4, and sends each page of 10 results to the refresh or load-more callback
 * according to the page number. addCommonParams4 adds timestamp, app version, device fields and,
 * when a user is logged in, user fields to the caller's map. loadClassifyCategories sends an empty
 * map and only calls the view on code 0.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import com.dalsalor.buff.app.BuffApplication;
import com.dalsalor.buff.core.contract.RoleMarketContract;
import com.dalsalor.buff.core.contract.RoleMarketView;
import com.dalsalor.compat_component.mvp.model.entity.ClassifyCategoryResult;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class RoleMarketPresenter extends BasePresenter<RoleMarketContract, RoleMarketView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public RoleMarketPresenter(RoleMarketContract model, RoleMarketView roleMarketView) {
        super(model, roleMarketView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }



    /**
     * 获取在售角色列表
     *  @param page         页码
     * @param categoryid   分类id
     * @param sort         排序规则
     */
    @SuppressLint({"CheckResult"})
    public void loadRoleSaleList(int page, int categoryid, int sort, int priceStart, int priceEnd) {
        Map<String, Object> map = new HashMap<>();
        // The game name is read from the view on the calling thread before the request, and it is
        // sent as pfgameName only when non-empty.
        String gameId = mRootView.getGameName();
        if (!TextUtils.isEmpty(gameId)) {
            map.put("pfgameName", gameId);
        }
        // Category 0 and sort 0 are left out of the request. categoryid and the prices go as
        // strings, while pageNo and sort go as numbers.
        if (categoryid != 0) {
            map.put("categoryid", categoryid + "");
        }
        // Price filters apply when either bound is non-zero: priceStart is then always sent, and
        // priceEnd is sent unless it is -1. For example, (0, -1) sends priceStart "0" only, (100,
        // 500) sends both, and (0, 0) sends neither.
        if (priceStart != 0 || priceEnd != 0) {
            map.put("priceStart", priceStart + "");
            if (priceEnd != -1)
                map.put("priceEnd", priceEnd + "");
        }
        map.put("pageNo", page);
        map.put("pageSize", 10);
        if (sort != 0)
            map.put("sort", sort);
        mModel.getRoleSaleList(addCommonParams4(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(roleSaleListResult -> {
                    if (roleSaleListResult.getCode() == 0) {
                        // Page 1 or lower replaces the list; later pages append to it.
                        if (page > 1) {
                            mRootView.onLoadMoreRoleSales(roleSaleListResult);
                        } else {
                            mRootView.onRefreshRoleSales(roleSaleListResult);
                        }
                    } else if(roleSaleListResult.getCode() == 1001) {
                        mRootView.onLoginExpired();
                    }else {
                        mRootView.showError(roleSaleListResult.getMessage());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if (mRootView != null) {
                        mRootView.showError("网络异常");
                    }
                });
    }

    /**
     * 添加公共参数
     */
    public Map<String, Object> addCommonParams4(Map<String, Object> map) {
        // Writes into the caller's map and returns that same map. timestamp is in seconds from
        // currentTimeSeconds, and deviceName joins manufacturer and model with a single space.
        long timeSeconds = currentTimeSeconds();
        map.put("os", 1);
        map.put("timestamp", timeSeconds);
        map.put("versionCode", BuffApplication.appVersionCode);
        map.put("deviceName", Build.MANUFACTURER + " " + Build.MODEL);
        map.put("deviceVersion", Build.VERSION.RELEASE);
        // userId and appUserId are added only for a logged-in user, so guest requests carry
        // neither key.
        if (AppParamsUtils.isLogin()) {
            map.put("userId", AppParamsUtils.getUserid());
            map.put("appUserId", AppParamsUtils.getAppUserId());
        }
        // The complete map, user ids included, is written to the debug log.
        LogUtils.d("", "Buff GetMap:" + map);
        return map;
    }

    /**
     * 加载分类信息
     */
    @SuppressLint({"CheckResult"})
    public void loadClassifyCategories() {
        HashMap<String, Object> map = new HashMap<>();
        // The map is passed as is, without common parameters. A non-zero code or an error leaves
        // the view untouched.
        mModel.getclassifyGameCategorie(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(categoryResult -> {
                    if (categoryResult.getCode() == 0) {
                        List<ClassifyCategoryResult.DataListBean> categoriesList = categoryResult.getDataList();
                        mRootView.onCategoriesLoaded(categoriesList);
                    }
                }, throwable -> {
                });
    }
}
