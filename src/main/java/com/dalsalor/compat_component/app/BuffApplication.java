/*
 * Sets up process-wide state when the application starts. onCreate fills the static instance and
 * version fields, then configures routing, SDKs, the video player, a per-process WebView data
 * directory, the download path, a crash handler, MMKV, activity trackers, notification channels
 * and the customer service SDK. The order matters in places, for example instance is set before it
 * is used to read package info. registerScreenshotObservers and unregisterScreenshotObservers
 * share the screenshotListener and screenshotObserver fields and are meant to be called in pairs:
 * a second registration does nothing until unregister clears both fields.
 */
package com.dalsalor.compat_component.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.webkit.WebView;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalor.common.manager.GuestIdManager;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Constant;
import com.dalsalor.common_component.utils.AppLifecycleHelper;
import com.dalsalor.common_component.utils.float_popup.manager.ApplicationFloatPopupManager;
import com.dalsalor.compat_component.app.utils.NetworkListener.NetWorkMonitorManager;
import com.dalsalor.compat_component.app.utils.ActivityTracker;
import com.dalsalor.compat_component.app.utils.AccountNameValidator;
import com.dalsalor.compat_component.app.utils.GlideImageLoader;
import com.dalsalor.compat_component.app.utils.ScreenshotDetector;
import com.dalsalor.compat_component.app.utils.SharedConfig;
import com.dalsalor.compat_component.utils.permission.ServiceRequestPermissionEvent;
import com.jess.arms.base.BaseApplication;
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.List;
import java.util.Objects;

import monitor.ActivityLifecycleMonitor;
import monitor.CrashReporter;
import app.notification.NotificationChannels;
import app.init.AppInitializer;
import storage.AppCacheDirs;

import xyz.doikki.videoplayer.ijk.IjkPlayerFactory;
import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class BuffApplication extends BaseApplication {
    /**
     * Assigned at the start of onCreate; null before that.
     */
    public static BuffApplication instance;
    /**
     * Both version fields are filled in onCreate from PackageManager, falling back to "1.0" and 0
     * if the package is not found.
     */
    public static int versionCode;//当前应用的版本号
    public static String versionName;//应用程序版本名称
    public long lastEventTime = 0;
    public int eventCount = 0;
    public boolean observing = false;
    public static boolean sdkInitialized = false;
    /** When ScreenshotDetector last saw a screenshot (0 = none yet). */
    public long lastScreenshotTime = 0;
    /**
     * Both fields are non-null from registerScreenshotObservers until
     * unregisterScreenshotObservers clears them.
     */
    public ScreenshotDetector.ScreenshotListener screenshotListener;
    public ScreenshotDetector screenshotObserver;

    public void registerScreenshotObservers(Activity activity) {
        // Both fields are set even when activity is null, in which case no observer or thread is
        // created. Later calls then do nothing until unregisterScreenshotObservers is called.
        if (screenshotListener == null && screenshotObserver == null) {
            ScreenshotDetector.ScreenshotListener listener = screenshotListener = new ScreenshotCallback(this, activity);
            ScreenshotDetector detector = new ScreenshotDetector();
            screenshotObserver = detector;
            if (activity != null) {
                detector.listener = listener;
                detector.activity = activity;
                // 在独立线程中接收媒体库变化
                detector.handlerThread = new HandlerThread("BF_Screenshot_Observer");
                detector.handlerThread.start();
                detector.handler = new Handler(detector.handlerThread.getLooper());
                // The observers are inner instances of the detector (detector.new), one each for
                // the internal and external image collections. They post to detector.handler, so
                // their callbacks run on the new thread rather than the main thread.
                detector.internalObserver = detector.new ScreenshotObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, detector.handler, detector.activity);
                detector.externalObserver = detector.new ScreenshotObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, detector.handler, detector.activity);
                detector.activity.getContentResolver()
                        .registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, false, detector.internalObserver);
                detector.activity.getContentResolver()
                        .registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, detector.externalObserver);
            }
        }
    }

    /**
     * The screenshot listener: ScreenshotDetector reports the page on screen (context) and keeps
     * the time of the last screenshot on the application.
     */
    public static final class ScreenshotCallback implements ScreenshotDetector.ScreenshotListener {
        public final BuffApplication application;
        public final Context context;

        public ScreenshotCallback(BuffApplication application, Context context) {
            this.application = application;
            this.context = context;
        }
    }

    public void unregisterScreenshotObservers() {
        ScreenshotDetector detector = screenshotObserver;
        // Runs when either field is set. The content resolver and the thread are touched only if a
        // detector with an activity exists, which mirrors the null-activity branch in register.
        if (detector != null || screenshotListener != null) {
            if (detector != null && detector.activity != null) {
                detector.activity.getContentResolver().unregisterContentObserver(detector.internalObserver);
                detector.activity.getContentResolver().unregisterContentObserver(detector.externalObserver);
                // The observers' thread ends with them (a new one starts with the next registration).
                detector.handlerThread.quitSafely();
            }
            // Clearing both fields lets the next registerScreenshotObservers call pass its guard.
            screenshotListener = null;
            screenshotObserver = null;
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must come after super.attachBaseContext, since installing secondary dex files needs the
        // base context.
        MultiDex.install(base);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Set first, because the package lookup below and other static callers read instance.
        instance = this;
        ActivityTracker.application = this;
        AppParamsUtils.init(this);
        // ActivityTracker.application is assigned before the callbacks are registered, so they can
        // use it from the first activity.
        registerActivityLifecycleCallbacks(ActivityTracker.lifecycleCallbacks);
        SharedConfig.INSTANCE.config = new AccountNameValidator();
        //    APN设置
        final Uri PREFERRED_APN_URI = Uri.parse("content://telephony/carriers/preferapn");
        final Uri APN_TABLE_URI = Uri.parse("content://telephony/carriers");
        final Uri CURRENT_APN_URI = Uri.parse("content://telephony/carriers/current");
        try {
            // Flags of 0 are enough for versionName and versionCode. If the lookup fails, the
            // catch writes fixed defaults instead.
            PackageInfo info = instance.getPackageManager().getPackageInfo(instance.getPackageName(), 0);
            versionName = info.versionName;
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "1.0";
            versionCode = 0;
        }
        //阿里路由
        ARouter.init(this);
        //基础库初始化
        AppInitializer.initSdks(BuffApplication.this);

        GuestIdManager.init(this);
        //小视频播放器全局配置
        VideoViewManager.setConfig(VideoViewConfig.newBuilder()
                .setScreenScaleType(5)
                .setPlayerFactory(IjkPlayerFactory.create())
                .build());

        // From Android P, WebView needs a distinct data directory for each process of the same
        // app. The main process's name equals the package name and keeps the default directory,
        // while every other process gets its own name as the suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = "";
            ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo info : processInfos) {
                if (info.pid == android.os.Process.myPid()) {
                    processName = info.processName;
                    break;
                }
            }
            if (!getPackageName().equals(processName)) { // 判断不等于默认进程名称
                WebView.setDataDirectorySuffix(processName);
            }
        }
        NetWorkMonitorManager.getInstance().init(this);
        try {
            final File cacheRoot = AppCacheDirs.getCacheRoot(this);
            File parent = null;
            final File buffCacheDir = new File(cacheRoot, "buff");
            // Before Android N, if the parent of the buff directory (that is, cacheRoot) is the
            // app's own cache dir, downloads go to FILE_PATH. Otherwise a buff/apk folder under
            // cacheRoot is created and used. Any exception also falls back to FILE_PATH.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N && (parent = buffCacheDir.getParentFile()) != null && Objects.equals(getCacheDir().getAbsolutePath(), parent.getAbsolutePath())) {
                Constant.DOWNLOAD_PATH = Constant.FILE_PATH;
            } else {
                if (!buffCacheDir.exists()) {
                    // The mkdir results are not checked; a directory that fails to be created
                    // still ends up as DOWNLOAD_PATH.
                    buffCacheDir.mkdir();
                }
                File apkFloder = new File(buffCacheDir, "apk");
                if (!apkFloder.exists() || !apkFloder.isDirectory()) {
                    apkFloder.mkdir();
                }
                Constant.DOWNLOAD_PATH = apkFloder.getAbsolutePath();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Constant.DOWNLOAD_PATH = Constant.FILE_PATH;
        }
        registerActivityLifecycleCallbacks(new ActivityLifecycleMonitor(this));
        // Captures whatever handler is default at this point, after the SDK setup above, and
        // passes it to CrashReporter, which replaces it as the default.
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashReporter(uncaughtExceptionHandler));

        //mmkv初始化
        MMKV.initialize(this);

        //注册全局activity管理类
        com.dalsalor.common_component.utils.ActivityTracker activityTracker = com.dalsalor.common_component.utils.ActivityTracker.INSTANCE;
        // The singleton's activity list is emptied, and it is unregistered before being
        // registered, so it is attached to this application exactly once with no stale entries.
        activityTracker.activities.clear();
        unregisterActivityLifecycleCallbacks(activityTracker);
        registerActivityLifecycleCallbacks(activityTracker);

        // 针对全局浮窗初始化监听前后台
        ApplicationFloatPopupManager manager = ApplicationFloatPopupManager.SingletonHolder.INSTANCE.getINSTANCE();
        // The float popup manager follows activity lifecycle through its dispatcher to track
        // whether the app is in the foreground or background.
        registerActivityLifecycleCallbacks(manager.lifecycleDispatcher);

        //创建通知渠道
        NotificationChannels.createNotificationChannels(this);

        // 在线客服sdk初始化
        YSFOptions options = new YSFOptions();
        StatusBarNotificationConfig statusBarNotificationConfig = new StatusBarNotificationConfig();
        options.statusBarNotificationConfig = statusBarNotificationConfig;
        // Permission requests from the customer service SDK are routed through
        // ServiceRequestPermissionEvent's shared sdkEvents.
        options.sdkEvents = ServiceRequestPermissionEvent.sdkEvents;
        // Images in the customer service UI are loaded through GlideImageLoader.
        Unicorn.init(
                instance,
                "YOUR_UNICORN_APP_KEY", // 此处替换为应用的AppKey，可以登录开通AppKey
                options,
                new GlideImageLoader(instance)
        );
        //添加应用进退到后台的状态监听
        AppLifecycleHelper.INSTANCE.init();
    }
}
