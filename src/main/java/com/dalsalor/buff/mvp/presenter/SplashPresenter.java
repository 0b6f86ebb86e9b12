/*
 * Runs the start-up requests for the splash screen: registering a guest ID from device facts,
 * reporting device and install-channel details, and loading the block list, recommendation slots,
 * recommendation cards and the open-screen advert. Each method builds a parameter map, sends it
 * through the model on the io scheduler, and observes on the main thread. It then hands the result
 * to a rootView callback, and the subscription is kept with addDisposable. initGuest alone builds
 * its JSON body by hand; the others use inherited helpers (addCommonParams, addMinimalParams,
 * buildPostBody). The methods share no state with each other, and most success callbacks forward
 * the reply without checking its code.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import com.dalsalor.buff.app.BuffApplication;
import com.dalsalor.buff.app.utils.NetworkUtils;
import com.dalsalor.buff.core.contract.SplashContract;
import com.dalsalor.compat_component.mvp.model.entity.BlockListResult;
import com.dalsalor.buff.mvp.model.entity.InitMyGameResult;
import com.dalsalor.compat_component.mvp.model.entity.MainNewsPopupResult;
import com.dalsalor.buff.mvp.model.entity.RecomTopResult;
import com.dalsalor.buff.mvp.model.entity.RecommendListResult;
import com.dalsalor.common.manager.GuestIdManager;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.DeviceStorageInfo;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.Resolution;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import com.jess.arms.integration.AppManager;

/**
 * Presenter：启动页界面
 */
public class SplashPresenter extends BasePresenter<SplashContract.Model, SplashContract.View> {
    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * 构造器
     */
    public SplashPresenter(SplashContract.Model model, SplashContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 初始化游客ID
     */
    public void initGuest(String oaid, long memorySize) {
        // Screen size and the emulator check use the application instance from BuffApplication
        // rather than a context passed in.
        Application baseApplication = BuffApplication.getAppInstance();
        String androidId = AppParamsUtils.getAndroidId();
        int isEmulator = AppParamsUtils.isEmulator(baseApplication) ? 1 : 0;
        long totalROM = DeviceStorageInfo.getTotalROM();
        // displaySize is the pixel count, height times width: a 2340 by 1080 screen gives 2527200.
        int displaySize = Resolution.getScreenHeight(baseApplication) * Resolution.getScreenWidth(baseApplication);
        Map<String, Object> params = new HashMap<>();
        params.put("oaid", oaid);
        params.put("androidId", androidId);
        // imei is always an empty string in this request, while oaid comes from the caller and
        // androidId from AppParamsUtils.
        params.put("imei", "");
        params.put("model", android.os.Build.MODEL);
        params.put("systemVersion", android.os.Build.VERSION.RELEASE);
        // ramSize is the caller's memorySize, while diskSize is read here from DeviceStorageInfo.
        params.put("ramSize", memorySize);
        params.put("displaySize", displaySize);
        params.put("isEmulator", isEmulator);
        params.put("diskSize", totalROM);
        // The map is serialized with the inherited gson once for the log and again for the body;
        // both give the same JSON because nothing changes the map in between.
        LogUtils.d("","Buff PostBody:" + gson.toJson(params));
        // Unlike the other requests, the body is a plain JSON RequestBody built here, not one from
        // buildPostBody.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), gson.toJson(params));
        // This request, like the others in the class, passes its Disposable to addDisposable.
        Disposable disposable = mModel.initGuestId(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribe(guestIdResult -> {
                    // The guest ID stays empty unless the reply is not a failure and carries data.
                    // An empty or missing ID means GuestIdManager is not called, so this call
                    // leaves whatever it already holds.
                    String guestId = "";
                    if (!guestIdResult.isFail() && guestIdResult.getData() != null) {
                        guestId = guestIdResult.getData().getGuestId();
                    }
                    if (StringUtil.isNotEmpty(guestId)) {
                        GuestIdManager.getInstance().putServerGuestId(guestId);
                    }
                    // onGuestInitDone runs after a good reply and after a failed one alike, so the
                    // splash flow goes on whether or not an ID was obtained.
                    if (rootView != null) {
                        rootView.onGuestInitDone();
                    }
                }, throwable -> {
                    // An error left after all retries ends the same way, without logging or an
                    // error message.
                    if (rootView != null) {
                        rootView.onGuestInitDone();
                    }
                });
        addDisposable(disposable);
    }

    /**
     * 加载推荐位数据
     */
    public void loadRecomTop(int result) {
        Map<String, Object> map = new HashMap<>();
        // The caller's int is sent unchanged as templateId.
        map.put("templateId", result);
        addDisposable(mModel.getRecomTop(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribe(new Consumer<RecomTopResult>() {
                    @Override
                    public void accept(RecomTopResult result) throws Exception {
                        // The result is forwarded as it is; a request error shows a generic
                        // network message instead.
                        rootView.onRecomTopLoaded(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (rootView != null) rootView.showError("网络异常");
                    }
                }));
    }

    /**
     * 加载屏蔽列表
     */
    @SuppressLint("CheckResult")
    public void loadBlockList() {
        Map<String, Object> map = new HashMap<>();
        // userId comes from getSubUserId. The invite code is the logged-in user's own code, or,
        // for a guest, the family code read through the application.
        map.put("userId", AppParamsUtils.getSubUserId());
        if (AppParamsUtils.isLogin()) {
            map.put("inviteCode", AppParamsUtils.getUserData().getInviteCode());
        } else {
            map.put("inviteCode", AppParamsUtils.getFamilyCode(AppParamsUtils.getApplication()));
        }
        // This is the only request in the class that goes through addMinimalParams rather than
        // addCommonParams.
        addDisposable(mModel.getBlockList(addMinimalParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribe(new Consumer<BlockListResult>() {
                    @Override
                    public void accept(BlockListResult result) throws Exception {
                        rootView.onBlockListLoaded(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (rootView != null) rootView.showError("网络异常");
                    }
                }));
    }

    /**
     * onDestroy only delegates to BasePresenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 上报设备信息
     */
    public void reportDeviceInfo(Context context, String imei, String guestId) {
        Map<String, Object> map = new HashMap<>();
        // The phone number is sent only for a logged-in user; a guest's report carries device
        // identifiers only.
        if (AppParamsUtils.isLogin()) {
            map.put("phone", AppParamsUtils.getUserData().getPhone()); //手机号
        }
        map.put("imei", imei); //IMEI
        map.put("guestId", guestId); //游客ID
        map.put("type", 1); //终端设备类型

        // Handset details are gathered in a separate map and turned into one JSON string under
        // "extra", so the request map holds a string value there rather than nested keys.
        Map<String, Object> extra = new HashMap<>();
        extra.put("manufacturer", android.os.Build.MANUFACTURER); //手机制造商
        extra.put("model", android.os.Build.MODEL); //手机型号
        extra.put("systemversion", android.os.Build.VERSION.RELEASE);
        extra.put("sdkversion", android.os.Build.VERSION.SDK);
        extra.put("networktype", NetworkUtils.getNetworkType(context)); //网络类型
        extra.put("screentools", ScreenTools.getw_h(context)); //设备分辨率
        // location is always sent as an empty string.
        extra.put("location", ""); //经纬度
        extra.put("ip", NetworkUtils.getIpAddress(context)); //当前IP地址

        map.put("extra", new Gson().toJson(extra));
        map.put("ua", AppParamsUtils.getUA(context)); //当前app使用的ua
        map.put("spreadChannel", AppParamsUtils.getSpreadChannel(context)); //app安装渠道来源
        map.put("sharePackageCode", AppParamsUtils.getInvitePackageckChannel(context));

        map.put("androidId", AppParamsUtils.getAndroidId());
        map.put("oaid", AppParamsUtils.getOAID());
        map.put("mac", AppParamsUtils.getLocalMacAddressFromWifiInfo(context));
        map.put("deviceName", android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL);
        map.put("deviceVersion", android.os.Build.VERSION.RELEASE);

        // packageParam is added only when getSpreadJson returns a non-empty string; otherwise the
        // key is absent.
        final String spreadJson =  AppParamsUtils.getSpreadJson(context);
        if (!StringUtil.isEmpty(spreadJson)) {
            map.put("packageParam", spreadJson);
        }

        // The map goes through buildPostBody, so it does not get the addCommonParams treatment
        // used by the loaders.
        addDisposable(mModel.initMyGame(buildPostBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribe(new Consumer<InitMyGameResult>() {
                    @Override
                    public void accept(InitMyGameResult result) throws Exception {
                        // The view is told first; then appuserIp from the reply is saved under the
                        // preference key "IP", using the context passed in, with no check of the
                        // reply code.
                        rootView.onDeviceReported(result);
                        PreferencesUtils.putString(context,"IP",result.getAppuserIp());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (rootView != null) rootView.showError("网络异常");
                    }
                }));
    }

    /**
     * 加载开屏广告信息
     */
    public void loadOpenScreenNews(String type) {
        Map<String, Object> map = new HashMap<>();
        // The type string is passed through unchanged.
        map.put("type", type);
        addDisposable(mModel.getOpenScreenNews(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribe(new Consumer<MainNewsPopupResult>() {
                    @Override
                    public void accept(MainNewsPopupResult result) throws Exception {
                        rootView.onOpenScreenNewsLoaded(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failure goes to showOpenScreenError rather than showError, so a missing
                        // advert is reported through its own callback.
                        if (rootView != null) rootView.showOpenScreenError("网络异常");
                    }
                }));
    }

    /**
     * 加载推荐卡片
     */
    public void loadRecomCard(int result) {
        Map<String, Object> map = new HashMap<>();
        // Only the first page is asked for, with a fixed size of 6 cards.
        map.put("pageNo", 1); //页数
        map.put("pageSize", 6); //每页数量
        map.put("templateId", result);
        addDisposable(mModel.getRecomCard(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribe(new Consumer<RecommendListResult>() {
                    @Override
                    public void accept(RecommendListResult result) throws Exception {
                        // The card list is forwarded whatever its code; errors show a generic
                        // network message.
                        rootView.onRecomCardLoaded(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (rootView != null) rootView.showError("网络异常");
                    }
                }));
    }
}
