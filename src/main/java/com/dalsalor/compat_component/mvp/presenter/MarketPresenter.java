/*
 * Loads one page of market props for MarketView, filtered by game, server, device and price state,
 * and routes the reply by result code. The query map is built by hand (paging, optional filters,
 * device and version fields, and user ids when logged in) instead of through addCommonParams. It
 * is then logged and sent on the io scheduler, with the subscription passed to addDisposable.
 */
package com.dalsalor.compat_component.mvp.presenter;

import android.os.Build;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.compat_component.app.BuffApplication;

import app.mvp.contract.MarketView;
import app.mvp.contract.MarketContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class MarketPresenter extends BasePresenter<MarketContract, MarketView> {


    public MarketPresenter(MarketContract model, MarketView rootView) {
        super(model, rootView);
    }


    /**
     * 加载交易大厅道具
     */
    public final void loadMarketProps(int pageNo, int classifygameid, int serverid, int goodsDevice, int salesPriceState) {
        HashMap<String, Object> params = new HashMap<>();
        android.support.v4.media.a_2.q(pageNo, params, "pageNo", 10, "pageSize");
        // Zero means no filter for game, server and price state, so the key is left out;
        // goodsDevice uses -1 instead, so a device value of 0 is still sent.
        if (classifygameid != 0) {
            params.put("classifygameid", classifygameid);
        }
        if (serverid != 0) {
            params.put("serverid", serverid);
        }
        if (goodsDevice != -1) {
            params.put("goodsDevice", goodsDevice);
        }
        if (salesPriceState != 0) {
            params.put("salesPriceState", salesPriceState);
        }
        // The timestamp is in seconds from BasePresenter.getCurrentTimeSeconds; os is fixed at 1.
        long timestamp = BasePresenter.getCurrentTimeSeconds();
        params.put("os", 1);
        params.put("timestamp", timestamp);
        params.put("versionCode", BuffApplication.versionCode);
        params.put("deviceName", Build.MANUFACTURER + " " + Build.MODEL);
        params.put("deviceVersion", Build.VERSION.RELEASE);
        // User ids are added only when logged in, so a signed-out query carries neither key.
        if (AppParamsUtils.isLogin()) {
            params.put("userId", AppParamsUtils.getUserid());
            params.put("appUserId", AppParamsUtils.getAppUserId());
        }
        LogUtils.d("", "Buff GetMap:" + params);
        addDisposable(android.support.v4.media.a_2.o(2, 0, mModel.requestShareInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(gameInfoListResult -> {
                    if (gameInfoListResult.getCode() == 0) {
                        // Page 1 (or lower) goes to showPropListMore and pages 2 and up go to
                        // showPropList; for example, pageNo 3 calls showPropList.
                        if (pageNo > 1) {
                            mRootView.showPropList(gameInfoListResult);
                        } else {
                            mRootView.showPropListMore(gameInfoListResult);
                        }
                    } else if (gameInfoListResult.getCode() == 1001) {
                        // 1001 just hides loading; other codes show the server message, and
                        // failures show a network-error text.
                        mRootView.hideLoading();
                    } else {
                        mRootView.showError(gameInfoListResult.getMessage());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if (mRootView != null) {
                        mRootView.showError("网络异常");
                    }
                }));
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
