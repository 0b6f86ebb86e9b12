/*
 * Serves a recharge game-search screen with three independent requests: a paged keyword search,
 * the platform list for a chosen game, and a delayed-download list for a device and keyword. Each
 * runs on the IO scheduler, reports on the main thread and is retried up to twice. Code 1001
 * redirects to login. All other results, including server failures, go to the view unchanged.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.buff.module.contract.RechargeGameSearchModel;
import com.dalsalor.buff.module.contract.RechargeGameSearchView;
import com.dalsalor.buff.mvp.model.entity.GetLateDownResult;
import com.dalsalor.buff.mvp.model.entity.RechargePlatformListResult;
import com.dalsalor.compat_component.mvp.model.entity.RechargeSearchResult;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class RechargeGameSearchPresenter extends BasePresenter<RechargeGameSearchModel, RechargeGameSearchView> {

    public RechargeGameSearchPresenter(RechargeGameSearchModel model, RechargeGameSearchView rootView) {
        super(model, rootView);
    }

    /** 查询搜索结果列表 */
    public void searchGames(final int pageNo, String keyword){
        // pageNo picks the view call: 1 shows a fresh result list, while 2 or more appends to the
        // list already shown.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("keyword", keyword);
        model.getRechargeSearchList(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<RechargeSearchResult>() {
                    @Override
                    public void accept(RechargeSearchResult result) throws Exception {
                        // Only code 1001 is handled here. Any other code reaches the view as is,
                        // so the view decides what a failed search shows.
                        if(result.getCode() == 1001) {
                            rootView.toLogin();
                        }else{
                            if(pageNo > 1){
                                rootView.appendSearchResult(result);
                            }else{
                                rootView.showSearchResult(result);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The view may have been detached before the error arrives, so it is
                        // checked before showing the network-error text.
                        if(rootView == null) return;
                        rootView.showErrorMessage("网络异常");
                    }
                });
    }

    /** 根据游戏获取平台列表 */
    public void loadPlatformList(int classifyGameId){
        Map<String, Object> map = new HashMap<>();
        // The key is spelled "classifygameId" in the request, while the parameter name uses a
        // capital G.
        map.put("classifygameId", classifyGameId);
        model.getPlatformList(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<RechargePlatformListResult>() {
                    @Override
                    public void accept(RechargePlatformListResult result) throws Exception {
                        // As with search, every code except 1001 is handed to the view without
                        // checking.
                        if(result.getCode() == 1001) {
                            rootView.toLogin();
                        }else{
                            rootView.showPlatformList(result);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(rootView == null) return;
                        rootView.showErrorMessage("网络异常");
                    }
                });
    }

    /**
     * 查询延迟下载
     */
    public void loadLateDownList(String imei, String keyword) {
        Map<String, Object> map = new HashMap<>();
        // The current user id and a fixed isOne of 2 are sent along with the device id and
        // keyword.
        map.put("appUserId", AppParamsUtils.getAppUserId());
        map.put("isOne", 2);
        map.put("imei", imei);
        map.put("keyword", keyword);
        model.getLateDown(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<GetLateDownResult>() {
                    @Override
                    public void accept(GetLateDownResult result) throws Exception {
                        if(result.getCode() == 1001) {
                            rootView.toLogin();
                        }else{
                            rootView.showLateDownList(result);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only logged. The view is not told, so a failed request leaves
                        // it showing nothing new.
                        LogUtils.e("orderPay", throwable.getMessage());
                    }
                });
    }
}
