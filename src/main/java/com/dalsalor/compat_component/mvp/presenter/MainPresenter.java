/*
 * Runs MainView's one-shot requests against MainContract: batch coupon grants, coupon lookups,
 * push-token upload, service and first-fan lists, a game-id lookup and two popups. Each method
 * fills a parameter map, adds the common parameters last, runs the model call on the io scheduler
 * and delivers the reply to MainView on the main thread. Every failure path toasts a network-error
 * text, and only when mRootView is non-null. The one piece of shared state is the application
 * field that the coupon calls read.
 */
package com.dalsalor.compat_component.mvp.presenter;

import android.app.Application;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;

import app.mvp.contract.MainContract;
import app.mvp.contract.MainView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class MainPresenter  extends BasePresenter<MainContract, MainView> {

    /**
     * Must be set by the owner before fetchCouponOpenDetails, fetchCouponById or getCoupon run,
     * since they call getApplicationContext on it; a null value throws NullPointerException there,
     * and onDestroy sets it back to null.
     */
    public Application application;

    public MainPresenter(MainContract model, MainView rootView) {
        super(model, rootView);
    }

    /**
     * 发放批量奖励
     */
    public final void grantBatchCoupons() {
        // Signed-out users get no request and no view callback.
        if (!AppParamsUtils.isLogin()) return;

        HashMap<String, Object> params = new HashMap<>();
        BasePresenter.addCommonParams(params);
        android.support.v4.media.a_2.o(2, 0, mModel.requestStats(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(batchGrantCouponResult -> {
                    // Code 0 shows the grant, 1001 only hides progress, and any other code, for
                    // example 500, toasts the server's own message.
                    if (batchGrantCouponResult.getCode() == 0) {
                        mRootView.showBatchGrant(batchGrantCouponResult);
                    } else if (batchGrantCouponResult.getCode() == 1001) {
                        mRootView.hideProgress();
                    } else {
                        mRootView.showToast(batchGrantCouponResult.getMessage());
                    }
                }, throwable -> {
                    // Only this load prints the stack trace before the toast.
                    throwable.printStackTrace();
                    if (mRootView != null) {
                        mRootView.showToast("网络异常");
                    }
                });
    }

    /**
     * 优惠券开启详情查询
     */
    public final void fetchCouponOpenDetails(String imei) {
        HashMap<String, Object> params = new HashMap<>();
        // The invite code and share package channel are both read from the application context at
        // call time.
        params.put("inviteCode", AppParamsUtils.getFamilyCode(application.getApplicationContext()));
        params.put("imei", imei);
        params.put("sharePackageCode", AppParamsUtils.getInvitePackageckChannel(application.getApplicationContext()));
        BasePresenter.addCommonParams(params);
        android.support.v4.media.a_2.o(2, 0, mModel.requestNews(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(couponOpenDetailsResult -> {
                    // The result reaches the view whatever its code; unlike grantBatchCoupons,
                    // nothing is checked here.
                    mRootView.showCouponDetails(couponOpenDetailsResult);
                }, throwable -> {
                    if (mRootView != null) {
                        mRootView.showToast("网络异常");
                    }
                });
    }

    /**
     * 根据活动编号获取券
     */
    public final void fetchCouponById(String imei, String activityId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("appUserId", AppParamsUtils.getAppUserId());
        params.put("activityId", activityId);
        params.put("imei", imei);
        // signParams runs while the map holds only appUserId, activityId and imei;
        // sharePackageCode and the common parameters are added after the sign value is made.
        params.put("sign", BasePresenter.signParams(params));
        params.put("sharePackageCode", AppParamsUtils.getInvitePackageckChannel(application.getApplicationContext()));
        BasePresenter.addCommonParams(params);
        android.support.v4.media.a_2.o(2, 0, mModel.requestVersionList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(getCouponByIdResult -> {
                    // The coupon reply from requestVersionList goes to showCoupon without a code
                    // check.
                    mRootView.showCoupon(getCouponByIdResult);
                }, throwable -> {
                    if (mRootView != null) {
                        mRootView.showToast("网络异常");
                    }
                });
    }

    /**
     * 上传推送 token
     */
    public final void uploadPushToken(String pushToken) {
        // The push token is handed to b_2.s together with the key inviteCode, and the map it
        // returns then gets the common parameters.
        HashMap<String, Object> paramsBuilder = android.support.v4.media.b_2.s("inviteCode", pushToken);
        BasePresenter.addCommonParams(paramsBuilder);
        android.support.v4.media.a_2.o(2, 0, mModel.requestAccountInfo(paramsBuilder)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(baseDataResult -> {
                            // The server message is logged with an empty tag before the view gets
                            // the result.
                            LogUtils.d("", "savepushtoken===" + baseDataResult.getMessage());
                            mRootView.showBaseData(baseDataResult);
                        }
                        , throwable -> {
                            if (mRootView != null) {
                                mRootView.showToast("网络异常");
                            }
                        });
    }

    /**
     * 加载服务列表
     */
    public final void loadServiceList() {
        HashMap<String, Object> params = new HashMap<>();
        // No keys beyond the common parameters are sent; the list goes to showServiceList without
        // a code check.
        BasePresenter.addCommonParams(params);
        android.support.v4.media.a_2.o(2, 0, mModel.requestGameList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(serviceListResult -> {
                    mRootView.showServiceList(serviceListResult);
                }, throwable -> {
                    if (mRootView != null) {
                        mRootView.showToast("网络异常");
                    }
                });
    }

    /**
     * 加载一级粉丝
     */
    public final void loadFirstFanUsers() {
        // Signed-out users get no request, as in grantBatchCoupons.
        if (!AppParamsUtils.isLogin()) return;
        HashMap<String, Object> params = new HashMap<>();
        BasePresenter.addCommonParams(params);
        android.support.v4.media.a_2.o(2, 0, mModel.requestNotice(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(firstFanUserListResult -> {
                    // A null result is dropped silently; otherwise the same 0 / 1001 / other
                    // routing as grantBatchCoupons applies.
                    if (firstFanUserListResult == null) return;
                    if (firstFanUserListResult.getCode() == 0) {
                        mRootView.showFirstFanList(firstFanUserListResult);
                    } else if (firstFanUserListResult.getCode() == 1001) {
                        mRootView.hideProgress();
                    } else {
                        mRootView.showToast(firstFanUserListResult.getMessage());
                    }
                }, throwable -> {
                    if (mRootView != null) {
                        mRootView.showToast("网络异常");
                    }
                });
    }

    /** The name the coupon popup uses for {@link #fetchCouponById}. */
    public final void getCoupon(String imei, String activityId) {
        fetchCouponById(imei, activityId);
    }

    /**
     * The game of a platform's game id (a deep link names a game by it): the view opens its
     * detail from showIntResult.
     */
    public final void loadClassifyGameId(int pfGameId, int platformId) {
        HashMap<String, Object> params = new HashMap<>();
        // platformId is sent as sdkplatform and pfGameId as pfgameId; the MainBaseIntConsumer
        // built with this presenter handles a successful reply.
        params.put("sdkplatform", platformId);
        params.put("pfgameId", pfGameId);
        BasePresenter.addCommonParams(params);
        android.support.v4.media.a_2.o(2, 0, mModel.getClassifyGameId(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new MainBaseIntConsumer(this), throwable -> {
                    if (mRootView != null) {
                        mRootView.showToast("网络异常");
                    }
                });
    }

    /** The VIP level popup's data, for the view only. */
    public final void loadVipDialog() {
        HashMap<String, Object> params = new HashMap<>();
        // Only common parameters are sent; the reply goes straight to showVipLevel.
        BasePresenter.addCommonParams(params);
        android.support.v4.media.a_2.o(2, 0, mModel.getVipLevelPop2(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(result -> mRootView.showVipLevel(result), throwable -> {
                    if (mRootView != null) {
                        mRootView.showToast("网络异常");
                    }
                });
    }

    /** The home page popup's data, for the view only. */
    public final void loadHomePopup() {
        HashMap<String, Object> params = new HashMap<>();
        // The imei comes from the static Constant.imei rather than an argument, unlike in the
        // coupon calls.
        params.put("imei", com.dalsalor.common.utils.Constant.imei);
        BasePresenter.addCommonParams(params);
        // Of the loads here, only this one passes its subscription to addDisposable.
        addDisposable(android.support.v4.media.a_2.o(2, 0, mModel.getMainNewsPopup2(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(result -> mRootView.showNewsPopup(result), throwable -> {
                    if (mRootView != null) {
                        mRootView.showToast("网络异常");
                    }
                }));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the presenter no longer holds the Application.
        this.application = null;
    }
}
