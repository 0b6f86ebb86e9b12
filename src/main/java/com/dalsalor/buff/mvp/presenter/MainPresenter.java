/*
 * Presenter for the main screen: it sends backend requests through the injected model and passes
 * each result to the MainView. Most request methods follow the same path: build a parameter map,
 * wrap it with a base presenter helper (addCommonParams, buildPostBody or buildMinimalPostBody),
 * run the call on the io scheduler, retry on failure, and deliver the result on the Android main
 * thread. Success consumers usually branch on the result code: 0 goes to a view callback, 1001
 * calls logout, and other codes toast the server message. Failures toast a network error only when
 * a view is still attached. The news popup, VIP level, version and lottery guide results are also
 * written to the DataCacheManager singleton, and set to null when the request fails. The
 * application field is nulled in onDestroy, so checkUpdate, loadCouponOpenDetails and
 * openCouponById must run before destruction.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.view.View;

import com.dalsalor.buff.app.BuffApplication;
import com.dalsalor.buff.app.utils.DialogUtils2;
import com.dalsalor.buff.app.utils.NetworkUtils;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.WindowAlphaUtils;
import com.dalsalor.buff.app.utils.WxBindHelper;
import com.dalsalor.buff.module.contract.GameCollectionMainContractModel;
import com.dalsalor.buff.module.contract.MainView;
import com.dalsalor.buff.manager.DataCacheManager;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.BatchGrantCouponResult;
import com.dalsalor.compat_component.mvp.model.entity.CouponOpenDetailsResult;
import com.dalsalor.compat_component.mvp.model.entity.FanBindPhoneResult;
import com.dalsalor.buff.mvp.model.entity.FirstFanUserListResult;
import com.dalsalor.compat_component.mvp.model.entity.GetCouponByIdResult;
import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;
import com.dalsalor.compat_component.mvp.model.entity.GetVipLeverResult;
import com.dalsalor.buff.mvp.model.entity.InitMyGameResult;
import com.dalsalor.compat_component.mvp.model.entity.MainNewsPopupResult;
import com.dalsalor.compat_component.mvp.model.entity.SeePropResult;
import com.dalsalor.compat_component.mvp.model.entity.ServiceListResult;
import com.dalsalor.buff.mvp.model.entity.UpdateBean;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.VersionResult;
import com.dalsalor.buff.mvp.ui.activity.MainActivity;
import com.dalsalor.common.manager.GuestIdManager;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * mModel and mRootView come from BasePresenter. Every request goes through mModel, and every
 * callback goes to mRootView, except the login dialogs and toasts in loginByWechat, which use the
 * Activity passed in.
 */
public class MainPresenter extends BasePresenter<GameCollectionMainContractModel, MainView> {

    @Inject
    RxErrorHandler errorHandler;
    /**
     * Only checkUpdate, loadCouponOpenDetails and openCouponById read this, and only for its
     * application Context. onDestroy sets it to null, so calling any of those three afterwards
     * would throw a NullPointerException.
     */
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public MainPresenter(GameCollectionMainContractModel model, MainView rootView) {
        super(model, rootView);
    }

    /**
     * Turns the server's openIncome value into a stored boolean: 1 stores true, and anything else
     * (for example 0 or 2) stores false. mRootView is cast to Activity here because the preference
     * API needs a Context, so the view must be an Activity.
     */
    private void saveIncomeCenterSetting(VersionResult result) {
        boolean enable = result.getOpenIncome() == 1;
        PreferencesUtils.putBoolean((Activity) mRootView, "key_enable_income_center", enable);
    }

    //获取首页资讯弹窗
    public void loadMainNewsPopup(String imei) {
        Map<String, Object> map = new HashMap<>();
        map.put("imei", imei);
        // Unlike most methods here, this subscription is handed to addDispose. RetryWithDelay(2,
        // 0) resubscribes up to two more times with no pause, so a failing request is sent at most
        // three times before the error consumer runs.
        addDispose(mModel.getMainNewsPopup(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<MainNewsPopupResult>() {
                    @Override
                    public void accept(MainNewsPopupResult result) throws Exception {
                        // The view is checked for null before the callback. The cache write below
                        // runs whether or not a view is attached, and for every result code.
                        if (mRootView != null) {
                            mRootView.onNewsPopupResult(result);
                        }
                        //放入内存中方便后续调用
                        DataCacheManager.getInstance().setMainNewsPopup(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //失败后需要清空
                        DataCacheManager.getInstance().setMainNewsPopup((MainNewsPopupResult) null);
                        // The cache is cleared before this null check, so a failed request always
                        // leaves no popup cached, even after the view is gone.
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.showToastMessage("网络异常");
                    }
                }));
    }

    /**
     * Requests data for one goods number. Code 1001 triggers logout. Every other code, success or
     * error, goes unchanged to onSeePropResult, so the view must inspect the code itself.
     */
    public void loadSeeProp(String goodsNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsNo", goodsNo);

        mModel.getSeeProp(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<SeePropResult>() {
                    @Override
                    public void accept(SeePropResult result) throws Exception {
                        if (result.getCode() == 1001) {
                            mRootView.logout();
                        } else {
                            mRootView.onSeePropResult(result);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Logged under the same tag as both rebate account methods, so these
                        // errors are mixed together in the log.
                        LogUtils.e("getAccount", throwable.getMessage());
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.showToastMessage("网络异常");
                    }
                });
    }


    /**
     * 用于获取最新的返利号数据
     */
    public void loadRebateAccount() {
        // Uses a fixed pfgameId and platformId, passed as strings, rather than caller values. This
        // is what separates it from loadRebateAccountByUser, which calls the same model method.
        Map<String, Object> map = new HashMap<>();
        map.put("pfgameId", "0");
        map.put("platformId", "6");

        mModel.getRebateAccount(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<GetRebateAccountResult>() {
                    @Override
                    public void accept(GetRebateAccountResult result) throws Exception {
                        if (result.getCode() == 1001) {
                            mRootView.logout();
                        } else {
                            // The second argument 0 tells the view that this result came from the
                            // fixed, platform-less request. loadRebateAccountByUser passes the
                            // caller's platformId instead.
                            mRootView.onRebateAccountResult(result, 0);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e("getAccount", throwable.getMessage());
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.showToastMessage("网络异常");
                    }
                });
    }

    /**
     * 获取是否有更新
     */
    @SuppressLint("CheckResult")
    public void checkUpdate() {
        // Sent through buildMinimalPostBody instead of addCommonParams, with the version name,
        // sub-user id, package name, invite code and spread channel put in by hand. The raw Map
        // type allows mixed value types.
        Map map = new HashMap<>();
        map.put("versionName", AppParamsUtils.getVersionName());
        map.put("userId", AppParamsUtils.getSubUserId());
        map.put("packageName", WindowAlphaUtils.getPackageName());
        // Reads the application Context twice, so this method must not run after onDestroy.
        map.put("inviteCode", AppParamsUtils.getFamilyCode(application.getApplicationContext()));
        map.put("channel", AppParamsUtils.getSpreadChannel(application.getApplicationContext()));
        mModel.updateversion(buildMinimalPostBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    //缓存版本升级相关信息
                    DataCacheManager.getInstance().setVersionResult(result);
                    // The version result is cached for every code before this branch. On code 0,
                    // the income flag is written to preferences before MainActivity is asked to
                    // refresh the income-center visibility. That cast requires the view to be
                    // MainActivity. Codes other than 0 and 1001 change nothing beyond the cache.
                    if (result.getCode() == 0) {
                        //保存收益中心设置
                        saveIncomeCenterSetting(result);
                        //修改收益中心显示或隐藏
                        ((MainActivity) mRootView).updateIncomeCenterVisibility();
                    } else if (result.getCode() == 1001) {
                        mRootView.logout();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //失败后需要清空
                        DataCacheManager.getInstance().setVersionResult((VersionResult) null);
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.showToastMessage("网络异常");
                    }
                });

    }


    //卷批量领取状态查询接口
    public void loadBatchGrantCoupon() {
        // When not logged in, no request is made and the view gets no callback.
        if (!AppParamsUtils.isLogin())
            return;

        HashMap<String, Object> map = new HashMap<>();
        mModel.getBatchGrantCoupon(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BatchGrantCouponResult>() {
                    @Override
                    public void accept(BatchGrantCouponResult result) throws Exception {
                        // Code 0 delivers the batch status, 1001 logs out, and any other code
                        // toasts the server's message text.
                        if (result.getCode() == 0)
                            mRootView.onBatchGrantResult(result);
                        else if (result.getCode() == 1001)
                            mRootView.logout();
                        else
                            mRootView.showToastMessage(result.getMessage());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.showToastMessage("网络异常");
                    }
                });
    }


    //获取客服列表
    public void loadServiceList() {

        HashMap<String, Object> map = new HashMap<>();
        // The service list goes to cacheServiceList whatever its code is. The view is not
        // null-checked on success, only in the error consumer.
        mModel.getServiceList(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<ServiceListResult>() {
                    @Override
                    public void accept(ServiceListResult result) throws Exception {
                        mRootView.cacheServiceList(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.showToastMessage("网络异常");
                    }
                });
    }


    //获取vip等级提醒
    public void loadVipLevelPop() {

        HashMap<String, Object> map = new HashMap<>();
        // The VIP result is passed to the view and then cached without any code check. A failure
        // sets the cached value to null, so the cache holds either the last successful response or
        // nothing.
        mModel.getVipLevelPop(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<GetVipLeverResult>() {
                    @Override
                    public void accept(GetVipLeverResult result) throws Exception {
                        mRootView.onVipLevelResult(result);
                        //放入内存中便于后续调用
                        DataCacheManager.getInstance().setVipLevelResult(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //失败后需要清空
                        DataCacheManager.getInstance().setVipLevelResult((GetVipLeverResult) null);
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.showToastMessage("网络异常");
                    }
                });
    }


    /**
     * 是粉丝首次首充时候弹窗
     */
    public void loadFirstFanUserList() {
        // Skipped entirely for guests, just like loadBatchGrantCoupon and savePushToken.
        if (!AppParamsUtils.isLogin()) {
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        mModel.get_first_fanuserlist(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<FirstFanUserListResult>() {
                    @Override
                    public void accept(FirstFanUserListResult result) throws Exception {
                        // A null result is ignored silently. Otherwise, code 0 shows the fan list,
                        // 1001 logs out, and other codes toast the message.
                        if (result != null) {
                            if (result.getCode() == 0) {
                                mRootView.onFanListResult(result);
                            } else if (result.getCode() == 1001) {
                                mRootView.logout();
                            } else {
                                mRootView.showToastMessage(result.getMessage());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.showToastMessage("网络异常");
                    }
                });
    }


    /**
     * 保存推送token
     */
    public void savePushToken() {
        // Only logged-in users register a push token. The request adds just the pushPlatform value
        // of 1, and anything else comes from addCommonParams.
        if (!AppParamsUtils.isLogin())
            return;

        Map<String, Object> map = new HashMap<>();
        map.put("pushPlatform", 1);
        mModel.savepushtoken(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) throws Exception {
                        // On success the server reply is only logged. Nothing reaches the view
                        // unless the request fails.
                        LogUtils.d("", "savepushtoken===" + result.getMessage());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.showToastMessage("网络异常");
                    }
                });
    }


    @Override
    public void onDestroy() {
        // The base teardown runs first. Nulling application afterwards means any later call to a
        // method that reads it fails with a NullPointerException.
        super.onDestroy();
        application = null;
    }


    //更新渠道代码
    public void loadInviteCode(String inviteCode) {

        Map<String, Object> map = new HashMap<>();
        map.put("inviteCode", inviteCode);
        // The result goes to saveInviteCode without a code check, so the view decides whether the
        // invite code was accepted.
        mModel.getInviteCode(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseDataResult>() {
                    @Override
                    public void accept(BaseDataResult result) throws Exception {
                        LogUtils.d("", "savepushtoken===" + result.getMessage());
                        mRootView.saveInviteCode(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.showToastMessage("网络异常");
                    }
                });
    }


    //初始化我的游戏接口
    public void initMyGame(Context context, String imei, String guestId) {
        // Builds the device registration body. The phone is added only when a user is logged in. A
        // guest call therefore sends imei, guestId and type 1, but no phone key.
        Map map = new HashMap();
        if (AppParamsUtils.isLogin()) {
            map.put("phone", AppParamsUtils.getUserData().getPhone());
        }
        map.put("imei", imei);
        map.put("guestId", guestId);
        map.put("type", 1);


        // Device details go into a separate map. Below, that map is serialized to one JSON string
        // under "extra" instead of being sent as top-level keys.
        Map mapExtra = new HashMap();
        mapExtra.put("manufacturer", android.os.Build.MANUFACTURER);
        mapExtra.put("model", android.os.Build.MODEL);
        mapExtra.put("systemversion", android.os.Build.VERSION.RELEASE);
        // Build.VERSION.SDK is the API level as a String, while VERSION.RELEASE is the
        // user-visible release name.
        mapExtra.put("sdkversion", android.os.Build.VERSION.SDK);
        mapExtra.put("networktype", NetworkUtils.getNetworkType(context));
        mapExtra.put("screentools", ScreenTools.getw_h(context));
        // location is always sent as an empty string, so the key exists in the JSON but carries no
        // value.
        mapExtra.put("location", "");
        mapExtra.put("ip", NetworkUtils.getIpAddress(context));


        map.put("extra", new Gson().toJson(mapExtra));
        map.put("ua", AppParamsUtils.getUA(context));

        map.put("spreadChannel", AppParamsUtils.getSpreadChannel(context));//获取下载包渠道   此为渠道分包标识
        map.put("sharePackageCode", AppParamsUtils.getInvitePackageckChannel(context));//获取下载包渠道   此为邀请码专用分包渠道
        map.put("androidId", AppParamsUtils.getAndroidId());
        map.put("oaid", AppParamsUtils.getOAID());
        map.put("mac", AppParamsUtils.getLocalMacAddressFromWifiInfo(context));

        // Joins manufacturer and model with one space. For example, "Maker" and "X1" become "Maker
        // X1".
        map.put("deviceName", android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL);
        map.put("deviceVersion", Build.VERSION.RELEASE);
        // Uses buildPostBody rather than addCommonParams, like the other methods here that send
        // account or device data in the body.
        mModel.initMyGame(buildPostBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<InitMyGameResult>() {
                    @Override
                    public void accept(InitMyGameResult result) throws Exception {
                        mRootView.onInitMyGameResult(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.showToastMessage("网络异常");
                    }
                });
    }


    //查询回收Id是否存在
    public void loadClassifyGameId(int gameId, int platformId) {

        Map<String, Object> map = new HashMap<>();
        // The platform id is sent under the key "sdkplatform", while the rebate methods send it as
        // "platformId". The result goes straight to openGameInfo without a code check.
        map.put("sdkplatform", platformId);
        map.put("pfgameId", gameId);
        mModel.getClassifygameid(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseIntResult>() {
                    @Override
                    public void accept(BaseIntResult result) throws Exception {
                        mRootView.openGameInfo(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.showToastMessage("网络异常");
                    }
                });
    }


    //粉丝用户绑定手机
    public void bindFanPhone(String phone, String password) {

        Map<String, Object> map = new HashMap<>();
        // The phone number is sent as the fan user name, together with the fan password, in a body
        // built by buildPostBody.
        map.put("fanUserName", phone);
        map.put("fanPassword", password);

        mModel.fan_bind_phone(buildPostBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<FanBindPhoneResult>() {
                    @Override
                    public void accept(FanBindPhoneResult result) throws Exception {
                        if (result != null) {
                            // Codes 0 and 1 are both passed to onFanBindPhoneResult, so the view
                            // must tell them apart. 1001 logs out, other codes toast the message,
                            // and a null result does nothing.
                            if (result.getCode() == 0 || result.getCode() == 1) {
                                mRootView.onFanBindPhoneResult(result);
                            } else if (result.getCode() == 1001) {
                                mRootView.logout();
                            } else {
                                mRootView.showToastMessage(result.getMessage());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.showToastMessage("网络异常");
                    }
                });
    }


    /**
     * 上传扫描到的包名
     *
     * @param imeiStr          设备IMEI
     * @param nameIdForJsonStr 包名
     */
    public void reportScannedPackages(String imeiStr, String nameIdForJsonStr) {
        // nameIdForJsonStr is sent as-is under pfgamearr, so the caller must already have encoded
        // it.
        Map<String, Object> map = new HashMap<>();
        map.put("imei", imeiStr);
        map.put("pfgamearr", nameIdForJsonStr);
        mModel.scanPackage(buildPostBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseResult>() {
                    // The server reply is ignored. Only a failed request shows anything to the
                    // user.
                    @Override
                    public void accept(BaseResult result) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.showToastMessage("网络异常");
                    }
                });
    }

    /**
     * 根据用户ID获取账号接口
     * 1001- 未登录
     */
    public void loadRebateAccountByUser(int pfgameId, int platformId) {

        // Same model call as loadRebateAccount, but with the caller's game and platform ids, the
        // app user id and type 1.
        Map<String, Object> map = new HashMap<>();
        map.put("pfgameId", pfgameId);
        map.put("platformId", platformId);
        map.put("appUserId", AppParamsUtils.getAppUserId());
        map.put("type", 1);
        mModel.getRebateAccount(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<GetRebateAccountResult>() {
                    @Override
                    public void accept(GetRebateAccountResult result) throws Exception {
                        if (result.getCode() == 1001) {
                            mRootView.logout();
                        } else {
                            // platformId is captured by the consumer and passed back, so the view
                            // can match each result to the platform it asked about when several
                            // requests are in flight.
                            mRootView.onRebateAccountResult(result, platformId);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e("getAccount", throwable.getMessage());
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.showToastMessage("网络异常");
                    }
                });
    }

    //访问优惠券相关数据
    public void loadCouponOpenDetails(String imei) {
        Map<String, Object> map = new HashMap<>();
        // Needs application to be non-null, like the sharePackageCode lookup two lines down. The
        // coupon details go to the view without a code check.
        map.put("inviteCode", AppParamsUtils.getFamilyCode(application.getApplicationContext()));
        map.put("imei", imei);
        map.put("sharePackageCode", AppParamsUtils.getInvitePackageckChannel(application.getApplicationContext()));
        mModel.couponopendetails(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<CouponOpenDetailsResult>() {
                    @Override
                    public void accept(CouponOpenDetailsResult couponOpenDetailsResult) throws Exception {
                        mRootView.onCouponDetails(couponOpenDetailsResult);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.showToastMessage("网络异常");
                    }
                });
    }

    //领取优惠券
    public void openCouponById(String imei, String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("appUserId", AppParamsUtils.getAppUserId());
        map.put("activityId", id);
        map.put("imei", imei);
        // The signature covers only the three entries already in the map: appUserId, activityId
        // and imei. sharePackageCode is added after signing, and common params are added later by
        // addCommonParams, so moving a put above this line would change the signed input.
        map.put("sign", signParams(map, "COUPON_SIGN_KEY_PLACEHOLDER"));
        map.put("sharePackageCode", AppParamsUtils.getInvitePackageckChannel(application.getApplicationContext()));

        mModel.couponopenbyid(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<GetCouponByIdResult>() {
                    @Override
                    public void accept(GetCouponByIdResult redPacketBean) throws Exception {
                        // The coupon claim result is forwarded without a code check, so success
                        // and failure codes both reach onCouponResult.
                        mRootView.onCouponResult(redPacketBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.showToastMessage("网络异常");
                    }
                });
    }

    //检查是否可以充值BB币
    @SuppressLint("CheckResult")
    public void checkCanRecharge(int platFormId, int pfGameId) {
        Map<String, Object> map = new HashMap<>();
        map.put("platformId", platFormId);
        map.put("pfgameId", pfGameId);
        mModel.canRecharge(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(integerDataResult -> {
                    // Code 0 delivers the recharge check, 1001 logs out, and other codes toast the
                    // server message instead of calling the view.
                    if (integerDataResult.getCode() == 0) {
                        mRootView.onRechargeCheck(integerDataResult);
                    } else if (integerDataResult.getCode() == 1001) {
                        mRootView.logout();
                    } else {
                        mRootView.showToastMessage(integerDataResult.getMessage());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.showToastMessage("网络异常");
                    }
                });
    }

    //更改绑定账号
    public void changeTiedAccount(String code, String phone, String fanUserName, String fanPassword) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("oldPhone", phone);
        map.put("fanUserName", fanUserName);
        map.put("fanPassword", fanPassword);
        // The phone argument is sent as oldPhone, alongside the verification code and the new fan
        // credentials.
        mModel.user_change_tie(buildPostBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseResult>() {
                               @Override
                               public void accept(BaseResult userInfoResult) throws Exception {
                                   // A null result is ignored. 1001 logs out, and every other
                                   // code, including failure codes, goes to onBindResult.
                                   if (userInfoResult != null) {
                                       if (userInfoResult.getCode() == 1001) {
                                           mRootView.logout();
                                       } else {
                                           mRootView.onBindResult(userInfoResult);
                                       }
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (mRootView == null) {
                                    return;
                                }
                                mRootView.showToastMessage("网络异常");
                            }
                        });
    }

    /**
     * Exchanges a WeChat auth code for an app login, also sending the IMEI, the guest id, the UA
     * and the invite package channel. finalData is changed in place when the account still needs a
     * phone number.
     */
    public void loginByWechat(Activity activity, SendAuth.Resp finalData, int gameId) {
        Map<String, Object> map = new HashMap<>();
        map.put("imei", AppParamsUtils.getIMEI());
        map.put("code", finalData.code);
        map.put("guestid", GuestIdManager.getInstance().getGuestId());
        map.put("ua", AppParamsUtils.getUA(BuffApplication.getAppContext()));
        map.put("sharePackageCode", AppParamsUtils.getInvitePackageckChannel(activity));//获取下载包渠道   此为邀请码专用分包渠道
        mModel.loginByWechat(buildPostBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(1, 0))
                .subscribe(new Consumer<UserInfoResult>() {
                    @Override
                    public void accept(UserInfoResult userInfoResult) throws Exception {
                        // Code 0 finishes the login with the caller's gameId. 1027 moves to phone
                        // binding. Any other code toasts the message and reopens the login dialog.
                        if (userInfoResult.getCode() == 0) {
                            mRootView.onLoginSuccess(userInfoResult, gameId);
                        } else if (userInfoResult.getCode() == 1027) {
                            // 微信授权成功但未绑定手机号
                            finalData.openId = userInfoResult.getWechatOAuthOpenid();
                            ToastUtils.showToast(activity, "微信授权成功，请绑定手机号");
                            // Receives a new, unattached View built from the activity, and passes
                            // gameId on so the bind flow can continue to the same game.
                            WxBindHelper.showBindPhone(activity, finalData, new View(activity), gameId);
                        } else {
                            mRootView.showToastMessage(userInfoResult.getMessage());
                            // A negative gameId picks the three-argument dialog overload. Any
                            // other value, including 0, passes the extra true flag.
                            if (gameId < 0) {
                                //跳转无需弹窗
                                DialogUtils2.showLogin(activity, 3, 0);
                            } else {
                                DialogUtils2.showLogin(activity, 3, 0, true);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.showToastMessage("网络异常");
                    }
                });
    }


    /**
     * 上报更新状态
     */
    @SuppressLint("CheckResult")
    public void reportUpdateStatus(UpdateBean data) {
        // Reports update progress. Each request always sends version, status and sub-user id, and
        // adds one timestamp chosen by status.
        Map map = new HashMap<>();
        map.put("version", data.getVersion());
        map.put("status", data.getStatus());
        map.put("userId", AppParamsUtils.getSubUserId());
        // The timestamp is Unix seconds: 12,345 ms divided by 1000 gives 12. Statuses 1, 2, 4 and
        // 5 add download start, download end, install start and install end times. Status 3, or
        // any other value, adds no time key.
        switch (data.getStatus()) {
            case 1:
                map.put("downStartTime", System.currentTimeMillis() / 1000);
                break;
            case 2:
                map.put("downEndTime", System.currentTimeMillis() / 1000);
                break;
            case 4:
                map.put("installStartTime", System.currentTimeMillis() / 1000);
                break;
            case 5:
                map.put("installEndTime", System.currentTimeMillis() / 1000);
                break;
        }

        // Fire-and-forget: there is no retry, both schedulers are io, and the result and error are
        // both ignored, so nothing ever reaches the view.
        mModel.reportUpdate(buildMinimalPostBody(map))
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                }, throwable -> {
                });

    }

    /**
     * Always leaves the cache in a known state for isPrompt. It stores null when the model is
     * missing, when the result is null or failed, or when the request errors. Otherwise it stores
     * the result's data.
     */
    public void loadLotteryGuide(final boolean isPrompt) {
        HashMap map = new HashMap<>();
        // Without a model no request can be made, so the cache is cleared and the method returns
        // before subscribing.
        if (mModel == null) {
            DataCacheManager.getInstance().setLotteryGuide(null, isPrompt);
            return;
        }
        // Registered with addDispose like loadMainNewsPopup. The error consumer only writes the
        // cache and shows no toast.
        addDispose(mModel.getLotteryGuide(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result == null || result.isFail()) {
                        DataCacheManager.getInstance().setLotteryGuide(null, isPrompt);
                    } else {
                        DataCacheManager.getInstance().setLotteryGuide(result.getData(), isPrompt);
                    }
                }, throwable -> DataCacheManager.getInstance().setLotteryGuide(null, isPrompt)));
    }
}
