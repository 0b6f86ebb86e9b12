/*
 * Runs the launch screen: it reads an optional deep-link URI into route fields, shows a
 * privacy-consent popup until the user accepts it once, then initializes identifiers and asks the
 * presenter for the block list, a device report and the open-screen ad, and finally starts
 * MainActivity with the route as Intent extras. Control runs from initData through a delayed
 * PrivacyCheckTask to prepareAndInit, initWithOaid and initAppData, and presenter callbacks then
 * update shared flags. The flags jumped, dataReady, pendingJump, waitingTimer and readyCount
 * decide when tryEnterMain or the SplashHandler countdown may leave the page. The ad image comes
 * from a file cache when its URL matches the stored config; otherwise it is downloaded with Glide,
 * shown and cached.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.DaggerAppComponent;
import com.dalsalor.buff.di.module.SplashModule;
import com.dalsalor.buff.app.BuffApplication;
import com.dalsalor.buff.app.utils.init.AppInitializer;
import com.dalsalor.buff.app.utils.WindowAlphaUtils;
import com.dalsalor.compat_component.app.utils.DensityUtils;
import com.dalsalor.buff.app.utils.TrackUtils2;
import com.dalsalor.buff.app.view.ResizableImageView;
import com.dalsalor.compat_component.mvp.model.entity.BlockListResult;
import com.dalsalor.buff.core.contract.SplashContract;
import com.dalsalor.buff.mvp.model.entity.InitMyGameResult;
import com.dalsalor.compat_component.mvp.model.entity.MainNewsPopupResult;
import com.dalsalor.buff.mvp.model.entity.RecomTopResult;
import com.dalsalor.buff.mvp.model.entity.RecommendListResult;
import com.dalsalor.buff.mvp.presenter.SplashPresenter;
import com.dalsalor.common.db.entity.UserDataBean;
import com.dalsalor.common.manager.GuestIdManager;
import com.dalsalor.common.manager.OAIDManager;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Constant;
import com.dalsalor.common.utils.DeviceStorageInfo;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.jess.arms.di.component.AppComponent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 启动页（增加广告页）
 */
public class SplashActivity extends BuffBaseActivity<SplashPresenter> implements SplashContract.View {

    /**
     * Set only by the two branches of onViewClicked; tryEnterMain and the countdown handler return
     * at once when it is true, so neither starts MainActivity again after a click.
     */
    boolean jumped = false;  //是否跳转过
    /**
     * Raised by onRequestFailed, by onInitMyGameSuccess and by the countdown handler when
     * countdown hits zero; while the ad is visible, tryEnterMain and the handler both require a
     * value of at least 2.
     */
    int readyCount = 0; //主页数据就绪计数（需要2项全部完成才跳转）

    @BindView(R.id.rl_out1)
    RelativeLayout rl_out1;
    /**
     * Its visibility records whether the ad is on screen: showSplashImage and the handler's
     * fallback branch make it VISIBLE, while tryEnterMain and onMainNewsLoaded read it.
     */
    @BindView(R.id.rl_out2)
    RelativeLayout rl_out2;
    /**
     * The countdown handler treats a null value as the page having been torn down and stops
     * ticking.
     */
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.iv_img)
    ResizableImageView iv_img;
    @BindView(R.id.rl_logo)
    RelativeLayout rl_logo;

    /**
     * Created in onMainNewsLoaded only when the ad image must be downloaded; its single 1500 ms
     * task calls tryEnterMain if waitingTimer is still true. showSplashImage and onDestroy cancel
     * it.
     */
    Timer timer;
    /**
     * Seconds shown in tv_time. The handler lowers it once per second, so starting at 3 it goes
     * 3→2→1→0 and a fourth tick sees 0, about four seconds after the ad appears.
     */
    int countdown = 3;
    /**
     * Every branch of onMainNewsLoaded sets it, as do onMainNewsFailed, showSplashImage and the
     * false paths of hasCachedOpenScreen; tryEnterMain starts MainActivity only when it is true.
     */
    boolean dataReady = false; //开屏数据是否就绪
    /**
     * Set only by tryEnterMain; onMainNewsFailed and onMainNewsLoaded read it to jump as soon as
     * the data arrives.
     */
    boolean pendingJump = false; //数据未就绪时已请求跳转，等待就绪后跳转
    /**
     * Stored by onMainNewsLoaded; onViewClicked reads its data for the click-tracking parameters.
     */
    MainNewsPopupResult mainNewsResult;
    /**
     * Copied from the ad's link type and sent as a tracking parameter on clicks.
     */
    private int skipType = 0;
    /**
     * The popup and its view are built once and reused if showPrivacyPopup runs again.
     */
    PopupWindow privacyPopup;
    View privacyView;

    /**
     * Cleared when the ad image is shown or when the first-launch flag cancels the timer;
     * onDestroy cancels the timer only while this is true.
     */
    boolean waitingTimer = false; // 标记 Timer 是否正在等待，防止销毁后 Timer 残留
    /**
     * Message what 0 is a countdown tick, 111 shows the privacy popup, and any other value shows
     * the ad container and starts the countdown. onDestroy clears it and sets it to null.
     */
    Handler handler = new SplashHandler(this);
    /**
     * Posted by scheduleStart and removed again in onDestroy.
     */
    Runnable startRunnable = new PrivacyCheckTask(this);
    //保存 启动页图片
    File cacheFile;

    //以下为获取的启动页跳转中需要的数据
    private int gameId;            //游戏id

    /**
     * These route fields keep their defaults (0 or null) unless parseUriData finds the matching
     * query parameter, and applyRouteExtras copies them into the MainActivity Intent. The two
     * rebate ids are filled by both /rebateInfo and /commitRebate.
     */
    private int classifyGameId;    //返利参数之一（游戏ID）
    private int welfareId;         //返利参数之一（福利ID）
    /**
     * Filled from the capitalised "GameId" parameter, separately from gameId; platformType is read
     * only when "GameId" is present.
     */
    private int upperGameId;
    private int platformType;

    private int topicId;          //专题Id
    private int topicType;        //专题类型
    private int buyAccountId;     //账号id
    private int giftDetailId;      //礼包详情id
    private String goodsNo;       //商品详情id

    /**
     * Taken as raw query strings for /commitRebate, so each stays null when its parameter is
     * missing.
     */
    private String account;        //返利用户账号
    private String server;         //返利游戏区服
    private String role;           //返利角色

    /**
     * Forwarded by applyRouteExtras only when it is non-zero.
     */
    private int limitTimeId;       //限时活动id
    /**
     * The id of the first entry of the block list. It is used as the suffix of the recommendation
     * cache keys; for example id 5 gives "homerecom_top_cache5".
     */
    int blockListId;
    /**
     * Created in onBlockListSuccess before the two recommendation loads, which is what lets
     * cacheRecomTop and cacheRecommendList serialize their results.
     */
    Gson gson;


    // uri的path
    private String uriPath;


    /**
     * 返回布局 id
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    /**
     * 通过此方法可以使 Dagger 与 Activity 建立联系
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and a SplashModule made with this
        // activity, then injects this activity's fields from it; initWithOaid and initAppData
        // still check mPresenter for null before using it.
        DaggerAppComponent
                .builder()
                .appComponent(appComponent)
                .splashModule(new SplashModule(this))
                .build()
                .inject(this);
    }


    /**
     * 初始化流程
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);

        // When the activity is not the task root it goes on only if the Intent carries a URI and
        // finishes otherwise; as task root it always goes on. In both cases parseUriData runs
        // before scheduleStart, which guarantees that uriPath is non-null for applyRouteExtras.
        if (!isTaskRoot()) {
            if (parseUriData()) {
                scheduleStart();
            } else {
                finish();
            }
        } else {
            parseUriData();
            scheduleStart();
        }
    }


    /**
     * 解析uri地址内容并保存
     */
    private boolean parseUriData() {
        // getData() is null when the Intent has no URI, as in a plain launcher start, and that
        // leads to the false return below.
        Uri uri = getIntent().getData();
        LogUtils.d(TAG, "getUriData uri : " + uri);
        if (uri != null) {
            uriPath = uri.getPath();
            LogUtils.d(TAG, "getUriData path : " + uriPath);

            if (!TextUtils.isEmpty(uriPath)) {
                // Each case reads only its own parameters. A path that matches no case, and
                // "/vip", set no fields, but uriPath still keeps the path.
                switch (uriPath) {
                    case "/vip":
                        break;
                    case "/gameinfo":
                        //DeepLink:游戏详情
                        String gameIdStr = uri.getQueryParameter("gameId");
                        // A missing, empty or non-numeric parameter leaves the field at its
                        // default 0 (or null for strings).
                        if (!TextUtils.isEmpty(gameIdStr)) {
                            gameId = parseId(gameIdStr);
                        }
                        // Upper-case "GameId" is a different parameter from "gameId" above, and
                        // both can be present in one URI.
                        String gameIdStrStep = uri.getQueryParameter("GameId");
                        if (!TextUtils.isEmpty(gameIdStrStep)) {
                            upperGameId = parseId(gameIdStrStep);
                            String platformTypeStr = uri.getQueryParameter("platformType");
                            if (!TextUtils.isEmpty(platformTypeStr)) {
                                platformType = parseId(platformTypeStr);
                            }
                        }
                        break;
                    case "/limit_time":
                        // Several cases use the same "id" parameter name, but each writes to its
                        // own field, so only the field for the matched path changes.
                        String limitId = uri.getQueryParameter("id");
                        if (!TextUtils.isEmpty(limitId)) {
                            limitTimeId = parseId(limitId);
                        }
                        break;
                    case "/gametopic":
                        String topic = uri.getQueryParameter("id");
                        if (!TextUtils.isEmpty(topic)) {
                            topicId = parseId(topic);
                        }
                        String topicTp = uri.getQueryParameter("topicType");
                        if (!TextUtils.isEmpty(topicTp)) {
                            topicType = parseId(topicTp);
                        }
                        break;
                    case "/buyAccount":
                        String accountId = uri.getQueryParameter("id");
                        if (!TextUtils.isEmpty(accountId)) {
                            buyAccountId = parseId(accountId);
                        }
                        break;
                    case "/giftDetail":
                        String giftId = uri.getQueryParameter("id");
                        if (!TextUtils.isEmpty(giftId)) {
                            giftDetailId = parseId(giftId);
                        }
                        break;
                    case "/goodsDetail":
                        String detailId = uri.getQueryParameter("goodsNo");
                        if (!TextUtils.isEmpty(detailId)) {
                            goodsNo = detailId;
                        }
                        break;
                    case "/rebateInfo":
                        // The parameter name is spelled "classifygameId" with a lower-case g, both
                        // here and in the extras written by applyRouteExtras.
                        String classId = uri.getQueryParameter("classifygameId");
                        String welId = uri.getQueryParameter("welfareId");
                        if (!TextUtils.isEmpty(classId)) {
                            classifyGameId = parseId(classId);
                        }
                        if (!TextUtils.isEmpty(welId)) {
                            welfareId = parseId(welId);
                        }
                        break;
                    case "/commitRebate":
                        // Reads the same two ids as /rebateInfo plus three string parameters that
                        // are stored without checks.
                        String classId1 = uri.getQueryParameter("classifygameId");
                        String welId1 = uri.getQueryParameter("welfareId");
                        if (!TextUtils.isEmpty(classId1)) {
                            classifyGameId = parseId(classId1);
                        }
                        if (!TextUtils.isEmpty(welId1)) {
                            welfareId = parseId(welId1);
                        }
                        account = uri.getQueryParameter("account");  //返利用户账号
                        server = uri.getQueryParameter("server");    //返利游戏区服
                        role = uri.getQueryParameter("role");        //返利角色
                        break;
                }
            } else {
                // An empty or null path becomes "", so the String switch in applyRouteExtras never
                // gets null and matches no case.
                uriPath = "";
            }
            // Returns true whenever a URI is present, even if its path is empty or unknown;
            // initData uses the result only when the activity is not the task root.
            return true;
        } else {
            uriPath = "";
            return false;
        }
    }

    /**
     * Returns 0 for any text that is not a decimal int: "42" gives 42, "-3" gives -3, while "12a"
     * and "99999999999" (beyond int range) both throw NumberFormatException and give 0.
     */
    private static int parseId(String id) {
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 获取屏幕高宽比类型
     *
     * @return type 1 = 不超过1.78  2 = 大于1.78且不超过2.0  3 = 大于2.0
     */
    private String getScreenRatioType() {
        // The cast to double comes before the division. Without it, 2340/1080 would truncate to 2
        // and fall in type "2" instead of the correct 2.1667.
        double s = (double) DensityUtils.getScreenHeight(this) / DensityUtils.getScreenWidth(this);
        double b = 1.78;
        double c = 2.0;
        String type = "1";
        // Worked values: 1920x1080 gives 1.777…, which is type "1"; 2160x1080 gives exactly 2.0,
        // which is type "2"; 2340x1080 gives 2.1667, which is type "3".
        if (s <= b) {
            type = "1";
        } else if (s > b && s <= c) {
            type = "2";
        } else if (s > c) {
            type = "3";
        }
        return type;
    }

    /**
     * 延迟200ms后开始隐私协议检测任务再执行后面操作
     */
    private void scheduleStart() {
        // The window is switched to non-fullscreen before the delayed start.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        // The task runs after 200 ms. On a first launch it posts message 111 after another 500 ms,
        // so the popup appears about 700 ms after initData.
        handler.postDelayed(startRunnable, 200);
    }

    /**
     * 检测是否有过首页开屏配置并缓存图片
     */
    private boolean hasCachedOpenScreen(MainNewsPopupResult mainNewsResult) {
        // The "openScreenNews" preference is written by cacheOpenScreenImage after a successful
        // download.
        String jsonStr = PreferencesUtils.getString(this, "openScreenNews", "");
        if (!"".equals(jsonStr)) {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.serializeNulls();
            Gson gson = gsonBuilder.create();
            MainNewsPopupResult.DataBean dataBeanLocal = gson.fromJson(jsonStr, MainNewsPopupResult.DataBean.class);
            if (dataBeanLocal != null) {
                // The cache is usable only if the stored config has an image URL, the cached file
                // exists, and the stored URL equals the new one. A changed URL returns false, so
                // the caller downloads the new image; cacheFile is set in prepareAndInit, which
                // runs before the ad request.
                if (!StringUtil.isEmpty(dataBeanLocal.getImage()) && cacheFile.exists()) {
                    if (mainNewsResult.getData().getImage().equals(dataBeanLocal.getImage())) {
                        return true;
                    }
                }
                // Every path that returns false marks the data as ready.
                dataReady = true;
            } else {
                dataReady = true;
            }
        } else {
            dataReady = true;
        }
        return false;
    }


    /**
     * 先获取并缓存图片，缓存完后读取缓存数据显示广告
     */
    private void cacheOpenScreenImage(MainNewsPopupResult mainNewsResult) {
        LogUtils.e("getOpenScreenNews", "开始保存图片");
        // Glide calls onResourceReady on the main thread, so the bitmap work below is moved to a
        // new thread.
        Glide.with(this).load(mainNewsResult.getData().getImage()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                new Thread(() -> {
                    Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                    // The bitmap goes to the UI thread for display first, so the ad appears before
                    // the slower PNG encoding and file write finish.
                    runOnUiThread(() -> {
                        // Clearing this stops the pending 1500 ms timer task from leaving the page
                        // now that the image is about to show.
                        waitingTimer = false;
                        showSplashImage(bitmap);
                    });
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // PNG is lossless, so the quality value of 100 does not change the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                    // saveFileToCache writes "screen.png" into the external cache directory, the
                    // same name cacheFile uses there, so the next launch can reuse it.
                    saveFileToCache("screen.png", baos.toByteArray());
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.serializeNulls();
                    Gson gson = gsonBuilder.create();
                    // The config is serialized only after the file write has been attempted, so
                    // the stored JSON never points at an image that no save was attempted for.
                    String json = gson.toJson(mainNewsResult.getData());
                    new Thread(() -> PreferencesUtils.putString(SplashActivity.this, "openScreenNews", json)).start();
                    LogUtils.e("getOpenScreenNews", "保存图片完成");
                }).start();
            }
        });
    }

    /**
     * 同意隐私协议后执行OAID初始化
     */
    public void prepareAndInit() {
        // This runs only after consent: from the accept button, or from PrivacyCheckTask when
        // consent was stored earlier.
        Application application = BuffApplication.getAppInstance();
        //初始化application数据
        AppInitializer.init(application);
        try {
            // If resolving the directory throws, the exception is printed and cacheFile stays
            // null.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                cacheFile = new File(getExternalCacheDir(), "screen.png");
            } else {
                cacheFile = new File(getCacheDir(), "screen.png");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A stored OAID is used at once; otherwise OAIDManager looks it up asynchronously and the
        // callback stores it, so later launches skip the lookup.
        String oaid = AppParamsUtils.getOAID();
        if (StringUtil.isNotEmpty(oaid)) {
            initWithOaid(oaid);
        } else {
            OAIDManager.getInstance().initOAID(application, oaid1 -> {
                AppParamsUtils.setOAID(oaid1);
                initWithOaid(oaid1);
            });
        }
    }

    private void initWithOaid(String oaid) {
        // With a cached guest id the data requests start directly; otherwise the presenter
        // registers a guest with the OAID and the device's total RAM.
        if (GuestIdManager.getInstance().hasCachedGuestId()) {
            initAppData();
        } else {
            if (mPresenter != null) {
                long size = DeviceStorageInfo.getTotalRAM(this);
                mPresenter.initGuest(oaid, size);
            }
        }
    }

    @Override
    public void initAppData() {
        // Without a presenter none of the requests below are made, so the page waits until the
        // user taps or presses back.
        if (mPresenter == null)
            return;
        String guestId = GuestIdManager.getInstance().getGuestId();
        String imei = AppParamsUtils.getIMEI();
        // The IMEI is also copied into the global Constant.imei for other code to read.
        Constant.imei = imei;
        //上报启动数
        reportLaunchCount();
        // The three requests are fired in this order, and their results return through the
        // callbacks further down.
        mPresenter.loadBlockList();
        mPresenter.reportDeviceInfo(getApplicationContext(), imei, guestId);
        mPresenter.loadOpenScreenNews(getScreenRatioType());
    }

    private void reportLaunchCount() {
        //growIO指定数据计数
        try {
            // The visitor attributes carry the guest id and device_type: 1 for an emulator, 2
            // otherwise.
            AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
            JSONObject ui = new JSONObject();
            boolean isEmulator = AppParamsUtils.isEmulator(this);
            ui.put("guestId", GuestIdManager.getInstance().getGuestId());
            ui.put("device_type", isEmulator ? 1 : 2);
            instance.setVisitor(ui);

            JSONObject launch_count = new JSONObject();
            TrackUtils2.addCommonParams(getApplicationContext(), launch_count);
            // Any exception from tracking is printed and swallowed, so a tracking failure cannot
            // stop startup.
            instance.track("launch_count", launch_count);
            LogUtils.d("GrowIO", "启动数");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * 首次使用时弹出隐私政策弹窗
     */
    public void showPrivacyPopup() {
        if (privacyView == null) {
            privacyView = LayoutInflater.from(this).inflate(R.layout.popdialog_isfirst, null);
        }
        TextView btnSubmit = privacyView.findViewById(R.id.btn_submit);
        TextView tv_refuse = privacyView.findViewById(2131296474);
        TextView mPrivacyTxtView = privacyView.findViewById(2131297989);
        // LinkMovementMethod is required for the ClickableSpans to receive taps; the transparent
        // highlight hides the press colour.
        mPrivacyTxtView.setMovementMethod(LinkMovementMethod.getInstance());
        mPrivacyTxtView.setText(buildPrivacyText());
        mPrivacyTxtView.setHighlightColor(getResources().getColor(android.R.color.transparent));

        // The listeners are set again on every call. Accepting stores false under
        // "first_open_private_1", so PrivacyCheckTask skips the popup on later launches, and then
        // starts initialization.
        btnSubmit.setOnClickListener(v -> {
            privacyPopup.dismiss();
            PreferencesUtils.putBoolean(this, "first_open_private_1", false);
            prepareAndInit();
        });
        // Refusing finishes the activity without storing anything, so the popup appears again on
        // the next launch.
        tv_refuse.setOnClickListener(view -> finish());
        // The window is dimmed to half alpha, and the dismiss listener set below restores it to
        // full.
        WindowAlphaUtils.setBackgroundAlpha(this, 0.5f);
        if (privacyPopup == null) {
            // The popup is 88% of the window width, and outside touches do not dismiss it.
            privacyPopup = new PopupWindow(privacyView, (int) (ScreenTools.getWindowsWidth(this) * 0.88), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            privacyPopup.setAnimationStyle(2131886085);
            privacyPopup.setOutsideTouchable(false);
            privacyPopup.setFocusable(false);
            privacyPopup.setTouchable(true);  //设置PopupWindow可触摸
        }
        privacyPopup.showAtLocation(privacyView, Gravity.CENTER, 0, 0);
        privacyPopup.setOnDismissListener(() -> WindowAlphaUtils.setBackgroundAlpha(SplashActivity.this, 1.0f));
    }

    private SpannableStringBuilder buildPrivacyText() {
        String s = "欢迎您使用" + getString(R.string.app_name) + "！我们将通过《服务协议》和《隐私政策》帮助您了解我们收集、使用、储存和共享个人信息的情况，了解您的相关权利。点击同意按钮代表您已经同意前述协议及以下约定。" +
                "\n1、我们会申请储存空间权限，用于下载安装游戏及其他服务；" +
                "\n2、我们会申请日历权限，用于游戏预约提醒及其他服务；" +
                "\n3、我们会申请摄像头权限，用于用户更换昵称和上传图片等；" +
                "\n4、我们会申请录音权限，用于用户上传录制视频等；" +
                "\n5、上述权限以及摄像头、日历等敏感权限均不会默认或强制开启；" +
                "\n6、为实现信息分析、第三方登录、参与相关活动、综合统计分析等目的所必需，我们可能会调用剪切板并使用功能相关的最小必要信息（口令、链接、统计参数）。";

        // Each span opens WebQueActivity with a "title" and a "url" extra and drops the underline;
        // its colour comes from the ForegroundColorSpans added below.
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(SplashActivity.this, WebQueActivity.class);
                intent.putExtra("title", "服务协议");
                intent.putExtra("url", "http://protocol.example/protocol?recordUuid=36dae72d-b6d1-4626-ba53-c22abd21f6c6");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan span1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(SplashActivity.this, WebQueActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", "http://protocol.example/protocol?recordUuid=9e0d8715-c1d4-49cd-be19-a919de483a89");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // Each bracketed title is six characters long including both brackets, so each span ends
        // at its start plus 6. The fixed offsets apply only when the title is not found in the
        // text.
        int start2 = s.indexOf("《服务协议》");
        if (start2 == -1){
            start2 = 17;
        }
        int start3 = start2 + 6;
        int start4 = s.indexOf("《隐私政策》");
        if (start4 == -1){
            start4 = 24;
        }
        int start5 = start4 + 6;
        SpannableStringBuilder builder = new SpannableStringBuilder(s);
        // The clickable and colour spans cover the same ranges. EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at either edge outside the span.
        builder.setSpan(span, start2, start3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(span1, start4, start5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), start2, start3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), start4, start5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * 尝试跳转主页：数据就绪后跳转，未就绪则标记等待
     */
    private void tryEnterMain() {
        // Once readyCount reaches 2, a visible ad no longer blocks the jump. When the ad is hidden
        // or never loaded, only dataReady matters.
        if (jumped) return;
        // 开屏广告正在显示中不跳转，加载中或无广告可以跳转
        if (rl_out2 != null && rl_out2.getVisibility() == View.VISIBLE && readyCount < 2) {
            return;
        }
        // This path adds no "openScreenNews" extra, unlike the click and countdown paths.
        if (dataReady) {
            Intent intent = new Intent(this, MainActivity.class);
            applyRouteExtras(intent);
            startActivity(intent);
            finish();
        } else {
            // 数据还没拿到，标记等待数据就绪后自动跳转
            pendingJump = true;
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled only while waitingTimer is true; when showSplashImage has already
        // cancelled it, nothing is left to stop.
        super.onDestroy();
        // 取消 Timer 防止内存泄漏
        if (waitingTimer) {
            waitingTimer = false;
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }
        // 防止 PopupWindow 在 Activity 销毁后导致窗口泄漏
        if (privacyPopup != null) {
            // Dismissing also runs the dismiss listener, which restores the window alpha before
            // the reference is dropped.
            privacyPopup.dismiss();
            privacyPopup = null;
        }
        // 移除所有 handler 回调，打破循环引用防止内存泄漏
        if (handler != null && startRunnable != null) {
            // This removes the start task, any pending countdown ticks and the delayed 111 popup
            // message, then drops the handler.
            handler.removeCallbacks(startRunnable);
            handler.removeMessages(0);
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        // 清理ResizableImageView背景drawable，防止内存泄漏
        if (iv_img != null) {
            // Clearing the background drawable's callback detaches it from the view being
            // destroyed.
            iv_img.getBackground().setCallback(null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the page at once, even during the countdown, and the event is still passed
        // to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //返回键直接结束页面
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Handles taps on the ad container and on the second bound view; taps within 1000 ms of the
     * previous one are ignored.
     */
    @OnClick({R.id.rl_out2, 2131297137})
    public void onViewClicked(View view) {
        if (!TimeUtils.isFastDoubleClick(1000)) {
            AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
            //GrowIO事件参数
            JSONObject buff_openOutsideLink = new JSONObject();
            try {
                //添加通用参数
                TrackUtils2.addCommonParams(this, buff_openOutsideLink);
                //添加的参数
                buff_openOutsideLink.put("Buff_skipType", skipType);
                // These values are read from the ad result stored by onMainNewsLoaded.
                buff_openOutsideLink.put("Buff_start_advertising_id", mainNewsResult.getData().getId());
                buff_openOutsideLink.put("Buff_landing_page_id", mainNewsResult.getData().getJumpurl());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            switch (view.getId()) {
                case R.id.rl_out2:
                    //点击广告区域
                    jumped = true;
                    // An ad tap sets jumped first, then passes the stored ad config JSON to
                    // MainActivity as "openScreenNews".
                    String jsonStr = PreferencesUtils.getString(this, "openScreenNews", "");
                    Intent intent = new Intent(this, MainActivity.class);
                    applyRouteExtras(intent);
                    intent.putExtra("openScreenNews", jsonStr);
                    startActivity(intent);
                    //点击区域埋点
                    instance.track("start_advertising_click_area_clicks", buff_openOutsideLink);
                    LogUtils.d("GrowIO", "开屏广告页-点击区域-点击数");
                    finish();
                    break;
                case 2131297137:
                    //点击跳过
                    jumped = true;
                    Intent intent0 = new Intent(this, MainActivity.class);
                    applyRouteExtras(intent0);
                    // This branch passes an empty "openScreenNews" string, the same as the
                    // countdown path.
                    intent0.putExtra("openScreenNews", "");
                    startActivity(intent0);
                    //跳过按钮埋点
                    instance.track("start_advertising_skip_button_clicks", buff_openOutsideLink);
                    LogUtils.d("GrowIO", "开屏广告页-跳过按钮-点击数");
                    finish();
                    break;
            }
        }
    }

    /**
     * 将 Deep Link URI 的路由参数写入 Intent，供 MainActivity 解析后路由
     */
    private void applyRouteExtras(Intent intent) {
        // uriPath must already be set by parseUriData. Unknown paths add no extras, so
        // MainActivity gets no "path".
        switch (uriPath) {
            case "/vip":
                intent.putExtra("path", "/vip");
                break;
            case "/limit_time":
                // /limit_time and /gameinfo forward ids only when they are non-zero, while the
                // other paths forward their fields even when they are 0 or null.
                if (limitTimeId != 0) {
                    intent.putExtra("path", "/limit_time");
                    intent.putExtra("id", limitTimeId);
                }
                break;
            case "/gameinfo":
                if (gameId != 0) {
                    intent.putExtra("path", "/gameinfo");
                    intent.putExtra("gameId", gameId);
                }
                // Both id sets can be added. For example gameId=5, GameId=7 and platformType=2
                // yield path, gameId 5, GameId 7 and platformType 2.
                if (upperGameId != 0) {
                    intent.putExtra("path", "/gameinfo");
                    intent.putExtra("GameId", upperGameId);
                    intent.putExtra("platformType", platformType);
                }
                break;
            case "/gametopic":
                intent.putExtra("path", "/gametopic");
                intent.putExtra("id", topicId);
                intent.putExtra("topicType", topicType);
                break;
            case "/rebateInfo":
                intent.putExtra("path", "/rebateInfo");
                intent.putExtra("classifygameId", classifyGameId);
                intent.putExtra("welfareId", welfareId);
                break;
            case "/buyAccount":
                intent.putExtra("path", "/buyAccount");
                intent.putExtra("id", buyAccountId);
                break;
            case "/giftDetail":
                intent.putExtra("path", "/giftDetail");
                intent.putExtra("id", giftDetailId);
                break;
            case "/goodsDetail":
                intent.putExtra("path", "/goodsDetail");
                intent.putExtra("goodsNo", goodsNo);
                break;
            case "/commitRebate":
                intent.putExtra("path", "/commitRebate");
                intent.putExtra("classifygameId", classifyGameId);
                intent.putExtra("welfareId", welfareId);
                intent.putExtra("account", account);
                intent.putExtra("server", server);
                intent.putExtra("role", role);
                break;
        }
    }

    @Override
    public void onRequestFailed(String errorMessage) {
        // A failed request still counts as a ready signal, so a visible ad can still lead to the
        // jump.
        readyCount++;
        tryEnterMain();
    }

    @Override
    public void onMainNewsFailed(String errorMessage) {
        // A failed ad request marks the data ready, then jumps only if tryEnterMain had already
        // asked for a jump.
        dataReady = true;
        if (pendingJump) {
            Intent intent = new Intent(this, MainActivity.class);
            applyRouteExtras(intent);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onInitMyGameSuccess(InitMyGameResult initMyGameResult) {
        // The "Fanchannel" field only decides whether setSdkToke is called; the one-key-login
        // switch is always stored.
        if (!StringUtil.isEmpty(initMyGameResult.getFanchannel())) {
            AppParamsUtils.setSdkToke();
        }
        PreferencesUtils.putInt(this, "one_key_login_switch", initMyGameResult.getOnekeyLogin());
        //检测登录的盒子用户状态
        if (AppParamsUtils.isLogin()) {
            UserDataBean dataBean = AppParamsUtils.getUserData();
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.serializeNulls();
            gsonBuilder.setPrettyPrinting();
            Gson gson = gsonBuilder.create();
            // For a logged-in user, the user data is stored as pretty-printed JSON with nulls kept
            // under "login_data", written on a background thread.
            String userJson = gson.toJson(dataBean);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    PreferencesUtils.putString(SplashActivity.this, "login_data", userJson);
                }
            }).start();
        }
        // Counts as one of the two ready signals needed while the ad is visible.
        readyCount++;
        tryEnterMain();
    }

    @Override
    public void onBlockListSuccess(BlockListResult result) {
        // An empty or missing block list skips the preload, leaving gson and blockListId unset.
        if (result == null || result.getDataList() == null || result.getDataList().size() == 0)
            return;
        //预加载主页推荐数据
        blockListId = result.getDataList().get(0).getId();
        gson = new Gson();
        // Both loads use the first block's id, and their results arrive in cacheRecomTop and
        // cacheRecommendList.
        mPresenter.loadRecomTop(blockListId);
        mPresenter.loadRecomCard(blockListId);
    }

    @Override
    public void cacheRecomTop(RecomTopResult data) {
        // The preference write runs on a new thread under a key ending in blockListId.
        new Thread(() -> PreferencesUtils.putString(SplashActivity.this, "homerecom_top_cache" + blockListId, gson.toJson(data))).start();
    }

    @Override
    public void cacheRecommendList(RecommendListResult data) {
        new Thread(() -> PreferencesUtils.putString(SplashActivity.this, "homerecom_list_cache" + blockListId, gson.toJson(data))).start();
    }

    @Override
    public void onMainNewsLoaded(MainNewsPopupResult mainNewsResult) {
        // dataReady is set before any branch, so every ad outcome leaves the data marked ready.
        SplashActivity.this.mainNewsResult = mainNewsResult;
        dataReady = true;
        if (mainNewsResult.getData() != null) {
            if (!StringUtil.isEmpty(mainNewsResult.getData().getImage())) {
                skipType = mainNewsResult.getData().getLinkType();
                // With a matching cached image it is shown straight from cacheFile, and no timer
                // or download is needed.
                if (hasCachedOpenScreen(mainNewsResult)) {
                    showSplashImage(null);
                } else {
                    // This fallback timer lets tryEnterMain run after 1500 ms if the download has
                    // not shown the image by then; with the ad still hidden and dataReady true,
                    // that enters MainActivity.
                    timer = new Timer();
                    waitingTimer = true;
                    TimerTask timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(() -> {
                                if (waitingTimer) {
                                    tryEnterMain();
                                }
                            });
                        }
                    };
                    timer.schedule(timerTask, 1500);
                    // When "isFirstMainRechGui" is true, which is the default if it was never
                    // stored, the fallback is cancelled at once and the page waits for the
                    // downloaded image.
                    if (PreferencesUtils.getBoolean(this, "isFirstMainRechGui", true)) {
                        waitingTimer = false;
                        timer.cancel();
                    }
                    // The download starts in either case and shows the image when it completes.
                    cacheOpenScreenImage(mainNewsResult);
                }
                //启动页广告-浏览数
                AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
                //GrowIO事件参数
                JSONObject buff_openOutsideLink = new JSONObject();
                // The browse count is tracked for both cached and downloaded ads.
                try {
                    //添加通用参数
                    TrackUtils2.addCommonParams(this, buff_openOutsideLink);
                    //添加的参数
                    buff_openOutsideLink.put("Buff_start_page_name", mainNewsResult.getData().getTitle());
                    buff_openOutsideLink.put("Buff_start_advertising_id", mainNewsResult.getData().getId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                //浏览数埋点
                instance.track("start_advertising_browse_count", buff_openOutsideLink);
                LogUtils.d("GrowIO", "开屏广告页-浏览数");
            } else {
                // An ad with no image URL is treated like no ad, so a waiting jump goes ahead
                // through tryEnterMain.
                dataReady = true;
                if (pendingJump) {
                    tryEnterMain();
                }
            }
        } else {
            //无开屏广告数据，若已在等待跳转则直接跳转
            dataReady = true;
            // Without ad data, it jumps only if the ad container is hidden and tryEnterMain had
            // already asked for a jump.
            if (rl_out2 != null && rl_out2.getVisibility() == View.GONE && pendingJump) {
                Intent intent = new Intent(this, MainActivity.class);
                applyRouteExtras(intent);
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * 显示开屏广告图片（没有传入图片时从 cacheFile 读取），无图片时直接跳转
     */
    @SuppressLint("SetTextI18n")
    private void showSplashImage(@Nullable Bitmap bitmap) {
        if (bitmap == null) {
            // With no bitmap passed in, the image is read from the cache file; a missing or
            // undecodable file gives null and leads to the else branch.
            bitmap = decodeBitmapFile(cacheFile);
        }
        // The iv_img check skips display once the bound views are gone.
        if (bitmap != null && iv_img != null) {
            iv_img.setImageBitmap(bitmap);
            rl_out1.setVisibility(View.GONE);
            rl_out2.setVisibility(View.VISIBLE);
            dataReady = true;
            tv_time.setText("" + countdown);
            // Stops the 1500 ms fallback so it cannot leave the page while the ad is showing.
            if (timer != null) {
                timer.cancel();
                waitingTimer = false;
            }
            // The first countdown tick comes one second after the image appears.
            handler.sendEmptyMessageDelayed(0, 1000);
        } else {
            // 无可显示的图片，直接跳转
            tryEnterMain();
        }
    }


    /**
     * Description: 保存文件到缓存
     *
     * @param fileName 文件名
     * @param data     文件字节流
     */
    public void saveFileToCache(String fileName, byte[] data) {
        //判断是否有SD卡
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // It writes only when external storage reports mounted, into getExternalCacheDir(),
            // and returns silently if that is null. FileOutputStream replaces any existing file,
            // and IO errors are printed and swallowed.
            String cacheDir;
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                if (getExternalCacheDir() == null) {
                    return;
                }
                cacheDir = getExternalCacheDir().getAbsolutePath();
            } else {
                if (getCacheDir() == null) {
                    return;
                }
                cacheDir = getCacheDir().getAbsolutePath();
            }
            File dir = new File(cacheDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // For example, fileName "screen.png" gives the cache directory path plus separator
            // plus "screen.png".
            String path = cacheDir + File.separator + fileName;
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(path);
                fos.write(data);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 根据文件得到Bitmap对象
     */
    public static Bitmap decodeBitmapFile(File file) {
        // Returns null when the file does not exist or BitmapFactory cannot decode it, and callers
        // treat null as having no image.
        Bitmap bitmap = null;
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
            bitmap = BitmapFactory.decodeStream(inputStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }



    /**
     * Both nested classes hold the activity only through a WeakReference, so queued work does not
     * keep it in memory; each checks the reference before use.
     */
    static class PrivacyCheckTask implements Runnable {
        WeakReference<SplashActivity> activityRef;

        public PrivacyCheckTask(SplashActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            if (activityRef.get() != null) {
                // The default of true means a first launch shows the popup after 500 ms; once
                // accepted, initialization starts right away.
                boolean privateFirst = PreferencesUtils.getBoolean(activityRef.get(), "first_open_private_1", true);
                if (privateFirst) {
                    activityRef.get().handler.sendEmptyMessageDelayed(111, 500);
                } else {
                    activityRef.get().prepareAndInit();
                }
            }
        }
    }

    static class SplashHandler extends Handler {
        WeakReference<SplashActivity> activityRef;

        public SplashHandler(SplashActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (activityRef.get() != null) {
                if (msg.what == 0) {
                    // When countdown reaches zero, the tick counts as a ready signal. If fewer
                    // than two signals have arrived, it returns without rescheduling, and a later
                    // onInitMyGameSuccess or onRequestFailed completes the jump through
                    // tryEnterMain.
                    if (activityRef.get().countdown <= 0) {
                        //跳转主页
                        if (activityRef.get().jumped) return;
                        activityRef.get().readyCount++;
                        // Example: if onInitMyGameSuccess already raised readyCount to 1, this
                        // tick makes it 2 and MainActivity starts here.
                        if (activityRef.get().readyCount < 2) return;
                        Intent intent = new Intent(activityRef.get(), MainActivity.class);
                        activityRef.get().applyRouteExtras(intent);
                        intent.putExtra("openScreenNews", "");
                        activityRef.get().startActivity(intent);
                        activityRef.get().finish();
                    } else {
                        //之前是否点过跳转主页
                        if (activityRef.get().jumped) return;
                        //页面销毁后不再更新
                        if (activityRef.get().tv_time == null) return;
                        // Lowers the counter, shows it, and schedules the next tick one second
                        // later.
                        activityRef.get().countdown--;
                        activityRef.get().tv_time.setText("" + activityRef.get().countdown);
                        activityRef.get().handler.sendEmptyMessageDelayed(0, 1000);
                    }
                } else if (msg.what == 111) {
                    activityRef.get().showPrivacyPopup();
                } else {
                    // This branch shows the ad container and starts the same one-second countdown
                    // as showSplashImage.
                    activityRef.get().rl_out1.setVisibility(View.GONE);
                    activityRef.get().rl_out2.setVisibility(View.VISIBLE);
                    activityRef.get().tv_time.setText("" + activityRef.get().countdown);
                    activityRef.get().handler.sendEmptyMessageDelayed(0, 1000);
                }
            }
        }
    }


}
