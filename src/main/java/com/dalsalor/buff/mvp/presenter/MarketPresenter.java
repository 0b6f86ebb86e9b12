/*
 * Fetches paged market prop listings and game server lists, then hands each response to the
 * MarketView by result code. Each loader builds a parameter map and adds shared device and user
 * fields. It runs the model call on the io scheduler and delivers the result on the main thread,
 * resubscribing up to twice if the call fails. A code of 0 goes to the view's list methods, 1001
 * goes to showLoginExpired, and any other code shows the server's message. Only the market query
 * subscription is kept in mDisposables, which onDestroy clears.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.app.BuffApplication;
import com.dalsalor.buff.base.contract.MarketContract;
import com.dalsalor.buff.base.contract.MarketView;
import com.dalsalor.compat_component.mvp.model.entity.GetServerListResult;
import com.dalsalor.buff.mvp.model.entity.MarketPropListResult;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.StringUtil;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MarketPresenter extends BasePresenter<MarketContract, MarketView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;
    /**
     * Holds the market query subscription so that onDestroy can drop its pending callbacks;
     * loadServerList does not add its subscription here.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public MarketPresenter(MarketContract model, MarketView rootView) {
        super(model, rootView);
    }

    /**
     * The filters use sentinels: 0 leaves out classifyGameId, serverId and salesPriceState, while
     * -1 leaves out goodsDevice. For example, (1, 0, 5, -1, 0) sends only pageNo=1, pageSize=10
     * and serverid=5, plus the common fields.
     */
    public void loadMarketProps(int pageNo, int classifyGameId, int serverId, int goodsDevice, int salesPriceState) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", 10);

        if (classifyGameId != 0) {
            map.put("classifygameid", classifyGameId);
        }

        if (serverId != 0) {
            map.put("serverid", serverId);
        }

        if (goodsDevice != -1) {
            map.put("goodsDevice", goodsDevice);
        }

        if (salesPriceState != 0) {
            map.put("salesPriceState", salesPriceState);
        }

        // addCommonParams2 fills the same map in place and returns it, so the request carries both
        // the filters and the common fields.
        mDisposables.add(mModel.getMarketProps(addCommonParams2(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<MarketPropListResult>() {
                    @Override
                    public void accept(MarketPropListResult result) throws Exception {
                        if (result.getCode() == 0) {
                            // Page 1 or below replaces the list shown by the view, and any later
                            // page is appended to it.
                            if (pageNo > 1) {
                                mRootView.appendMarketProps(result);
                            } else {
                                mRootView.showMarketProps(result);
                            }
                        } else if (result.getCode() == 1001) {
                            mRootView.showLoginExpired();
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure reaches this point only after the retries are used up, and it
                        // always shows the same network-error text.
                        throwable.printStackTrace();
                        if (mRootView != null) {
                            mRootView.showMessage("网络异常");
                        }
                    }
                }));
    }

    /**
     * Adds the common fields to the caller's map and returns that same object, overwriting any
     * keys with the same names. userId and appUserId are added only while AppParamsUtils reports a
     * login, so logged-out requests omit them. The timestamp is taken once per call from
     * currentTimeSeconds().
     */
    public Map<String, Object> addCommonParams2(Map<String, Object> params) {
        //公共参数
        long timeSeconds = currentTimeSeconds();
        params.put("os", 1);
        params.put("timestamp", timeSeconds);
        params.put("versionCode", BuffApplication.appVersionCode);
        params.put("deviceName", android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL);
        params.put("deviceVersion", android.os.Build.VERSION.RELEASE);
        if (AppParamsUtils.isLogin()) {
            params.put("userId", AppParamsUtils.getUserid());
            params.put("appUserId", AppParamsUtils.getAppUserId());
        }
        // Logs the full map at debug level, including the user ids when they are present.
        LogUtils.d("", "Buff GetMap:" + params);
        return params;
    }

    @Override
    public void onDestroy() {
        // clear() disposes the tracked request but leaves the container usable, and it runs before
        // the base teardown.
        mDisposables.clear();
        super.onDestroy();
    }

    /**
     * Unlike the market query, this sends classifygameid even when it is 0, uses a page size of
     * 20, and adds serverName only when it is non-empty. It uses the base addCommonParams rather
     * than addCommonParams2.
     */
    public void loadServerList(int pageNo, int classifyGameId, String serverName) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", 20);
        map.put("classifygameid", classifyGameId);
        if (!StringUtil.isEmpty(serverName)) {
            map.put("serverName", serverName);
        }

        mModel.getServerList(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<GetServerListResult>() {
                    @Override
                    public void accept(GetServerListResult getServerListResult) throws Exception {
                        if (getServerListResult.getCode() == 0) {
                            // pageNo is passed along so the view decides whether to replace or
                            // append the server list.
                            mRootView.showServerList(getServerListResult, pageNo);
                        } else if (getServerListResult.getCode() == 1001) {
                            mRootView.showLoginExpired();
                        } else {
                            mRootView.showMessage(getServerListResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        if (mRootView != null) {
                            // A transport failure here shows a fixed server-not-found text rather
                            // than the network-error text.
                            mRootView.showMessage("区服不存在");
                        }
                    }
                });
    }
}
