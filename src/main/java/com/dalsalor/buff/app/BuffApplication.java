/*
 * Sets up global state at startup and tracks whether the app is in the foreground.
 * attachBaseContext installs MultiDex and the bootstrap; onCreate then runs the initializers in a
 * fixed order, publishes the instance and version info in static fields, picks the APK download
 * folder, and hooks the activity callbacks and the crash handler. The callbacks count started
 * activities to detect background and foreground switches, and they start or stop a PageMonitor on
 * resume and pause. Its screenshot callback builds page parameters and sends them to the server at
 * most about once a second.
 */
package com.dalsalor.buff.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.webkit.WebView;

import com.dalsalor.buff.app.utils.NetworkListener.NetWorkMonitorManager;
import com.dalsalor.buff.app.utils.ValidatorHolder;
import com.dalsalor.buff.app.utils.ActivityStackUtils;
import com.dalsalor.buff.app.utils.init.AppInitializer;
import com.dalsalor.buff.app.utils.WindowAlphaUtils;
import com.dalsalor.buff.app.utils.PageMonitor;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.ui.activity.GameInfoActivity;
import com.dalsalor.buff.mvp.ui.activity.MainActivity;
import com.dalsalor.buff.mvp.ui.activity.RechargeActivity;
import com.dalsalor.buff.utils.ActivityStack;
import com.dalsalor.buff.utils.global.GlobalUtilsInit;
import com.dalsalor.buff.utils.float_popup.manager.ApplicationFloatPopupManager;
import com.dalsalor.common.db.AbstractDatabaseManager;
import com.dalsalor.common.manager.GuestIdManager;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Constant;
import com.jess.arms.base.App;
import xyz.doikki.videoplayer.ijk.IjkPlayerFactory;
import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.utils.DataHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeoutException;

import org.simple.eventbus.EventBus;

public class BuffApplication extends BaseApplication {

    /**
     * Time in milliseconds of the last page-view check; 0 means no check yet, which lets the first
     * one pass.
     */
    private long lastCheckTime = 0l;
    public static int appState;

    private PageMonitor monitor;
    private PageMonitor.Callback monitorCallback;
    /**
     * Set in onCreate, so getAppContext and getAppInstance return null before that.
     */
    private static Application appInstance;
    public static String appVersionName;
    public static int appVersionCode;
    public static boolean debugMode = false;
    public static boolean sessionFlagM = false;
    public static boolean sessionFlagL = false;

    public static Context getAppContext() {
        return appInstance;
    }

    /**
     * 忽略FinalizerWatchdogDaemon线程抛出的TimeoutException，其余异常交给默认处理器
     **/
    private void installCrashHandler() {

        // The previous handler must be read before the new one is installed; otherwise the lambda
        // would end up calling itself.
        Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            if (!(thread.getName().equals("FinalizerWatchdogDaemon") && throwable instanceof TimeoutException))
                defaultUncaughtExceptionHandler.uncaughtException(thread, throwable);
        });

    }

    private void loadPackageInfo() {
        ValidatorHolder.getInstance().init(this);
        try {
            // getAppContext returns appInstance, so onCreate must assign it before calling this
            // method.
            PackageInfo packageInfo = getAppContext().getPackageManager().getPackageInfo(getAppContext().getPackageName(), 0);
            BuffApplication.appVersionName = packageInfo.versionName;
            BuffApplication.appVersionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package cannot be found, the version falls back to name 1.0 and code 0.
            BuffApplication.appVersionName = "1.0";
            BuffApplication.appVersionCode = 0;
        }
    }

    private void registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Each start is matched by a stop, so the count is the number of started
                // activities. Starting again after the count reached 0 (wasInBackground set)
                // counts as returning to the foreground. On first launch the flag is still false,
                // so no foreground event fires.
                startedActivityCount++;
                if (wasInBackground) {
                    onEnterForeground(activity);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Tracking follows the resumed activity: resume creates a monitor bound to that
                // activity and pause clears it, so the next resumed activity gets a fresh one.
                startPageTracking(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                stopPageTracking(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivityCount--;
                if (startedActivityCount == 0) {
                    onEnterBackground(activity);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }

        });

    }

    /**
     * Read and written only by the lifecycle callbacks and the foreground and background helpers,
     * which all run on the main thread.
     */
    int startedActivityCount = 0;
    boolean wasInBackground = false;

    private boolean isCacheSubdir(File dir) {
        if (dir == null) {
            return false;
        }

        File parent = dir.getParentFile();
        if (parent == null) {
            return false;
        }

        // True only when dir sits directly under the app cache directory; for example, cache/buff
        // matches but cache/a/buff does not.
        return Objects.equals(getCacheDir().getAbsolutePath(), parent.getAbsolutePath());
    }

    private void initDownloadPath() {
        try {
            File file = new File(DataHelper.a(this), "buff");
            // Below API 24, a buff folder placed directly in the cache directory is not used.
            // Downloads then go to Constant.FILE_PATH with versionCode 1, the same fallback as on
            // any exception.
            if (android.os.Build.VERSION.SDK_INT < 24) {
                if (isCacheSubdir(file)) {
                    Constant.DOWNLOAD_PATH = Constant.FILE_PATH;
                    Constant.versionCode = 1;
                    return;
                }
            }
            //下载路径
            if (!file.exists()) {
                file.mkdir();
            }
            // APKs are kept in an apk subfolder of buff, created when absent.
            File file2 = new File(file, "apk");
            if (!file2.exists() || !file2.isDirectory()) {
                file2.mkdir();
            }
            Constant.DOWNLOAD_PATH = file2.getAbsolutePath();
            Constant.versionCode = WindowAlphaUtils.getVersionCode();
        } catch (Exception e) {
            e.printStackTrace();
            Constant.DOWNLOAD_PATH = Constant.FILE_PATH;
            Constant.versionCode = 1;
        }
    }


    private void initVideoPlayer() {
        //default use IjkPlayer
        VideoViewManager.setConfig(VideoViewConfig.newBuilder()
                .setPlayerFactory(IjkPlayerFactory.create())
                .build());
    }

    private void startPageTracking(final Activity activity) {
        // A monitor is built only when none exists, so a second resume without a pause keeps the
        // first monitor and its activity.
        if (monitorCallback == null && monitor == null) {
            monitorCallback = new PageMonitor.Callback() {
                @Override
                public void onScreenShot() {
                    if (!shouldReportPageView()) return;
                    Map<String, Object> params = new HashMap<>();
                    // The page code defaults to the activity's simple class name. GameInfoActivity
                    // adds its classify game id and RechargeActivity its pfgame and platform ids.
                    // MainActivity replaces the code by tab: 0 gives HOME_PAGER, 1 GAME_PAGER and
                    // 3 CLASSIFY_PAGER, while any other tab keeps MainActivity. Ids that are not
                    // set stay empty strings.
                    String pagerCode = activity.getClass().getSimpleName();
                    String pfgameId = "";
                    String platformId = "";
                    String classifygameId = "";
                    // These checks compare exact classes, so a subclass of one of these activities
                    // reports only the default fields.
                    if (activity.getClass().equals(GameInfoActivity.class)) {
                        GameInfoActivity gameInfoActivity = (GameInfoActivity) activity;
                        classifygameId = gameInfoActivity.classifyGameId + "";
                    } else if (activity.getClass().equals(RechargeActivity.class)) {
                        RechargeActivity rechargeActivity = (RechargeActivity) activity;
                        pfgameId = rechargeActivity.pfgameId + "";
                        platformId = rechargeActivity.platformId + "";
                    } else if (activity.getClass().equals(MainActivity.class)) {
                        MainActivity mainActivity = (MainActivity) activity;
                        switch (mainActivity.currentTab) {
                            case 0:
                                //首页
                                pagerCode = "HOME_PAGER";
                                break;
                            case 1:
                                pagerCode = "GAME_PAGER";
                                break;
                            case 3:
                                pagerCode = "CLASSIFY_PAGER";
                                break;
                        }
                    }
                    params.put("address", pagerCode);
                    params.put("pfgameId", pfgameId);
                    params.put("platformId", platformId);
                    params.put("classifygameId", classifygameId);
                    reportPageView(activity, params);
                }
            };
            monitor = new PageMonitor();
            monitor.start(activity, monitorCallback);
        }
    }

    private void stopPageTracking(Context context) {
        // Both fields are cleared so that the next resume creates a new monitor.
        if (monitor != null || monitorCallback != null) {
            monitor.stop();
            monitor = null;
            monitorCallback = null;
        }
    }

    public static Application getAppInstance() {
        return appInstance;
    }

    /**
     * 应用进入后台
     **/
    private void onEnterBackground(Activity activity) {
        wasInBackground = true;
        stopPageTracking(activity);
    }

    /**
     * 应用切换到前台
     **/
    private void onEnterForeground(Activity activity) {
        wasInBackground = false;
        // Posts an empty string under the back2app tag for subscribers that react to the app
        // returning to the foreground.
        EventBus.getDefault().post("", "back2app");
        startPageTracking(activity);
    }

    /**
     * 兼容android 9机型，不同的进程不能访问相同的WebView目录文件
     * */
    public static void setWebViewDataDirectorySuffix(Context ct) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getCurrentProcessName(ct);
            if (!ct.getPackageName().equals(processName)) {//判断不等于默认进程名称  不是同一个进程
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    /*
     * 获取当前进程名称
     */
    public static String getCurrentProcessName(Context context) {
        // Returns an empty string when there is no context or when this process's pid is not among
        // the running processes.
        if (context == null) return "";
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return "";
    }

    //每隔1s上传一次统计记录(秒)
    private static final long share_reported_seconds = 1;

    /**
     * Returns true on the first call, and otherwise when at least share_reported_seconds whole
     * seconds have passed since the previous call. The stored time is updated on every call, so
     * each rapid screenshot is measured from the one before. Example: calls at 10,000 ms and
     * 10,800 ms give 800/1000 = 0 seconds and false; a further call at 12,000 ms gives 1 second
     * and true.
     */
    private boolean shouldReportPageView() {
        //第一次，直接上传
        if (lastCheckTime == 0) {
            lastCheckTime = System.currentTimeMillis();
            return true;
        }
        //本次进入时间
        long checkTime = System.currentTimeMillis();
        //计算两次间距（s）
        long checkLong = Math.abs((checkTime - lastCheckTime) / 1000);

        long day = checkLong / (24 * 60 * 60);
        long hour = (checkLong - day * 24 * 60 * 60) / 3600;
        long min = (checkLong - day * 24 * 60 * 60 - hour * 3600) / 60;
        long second = checkLong - day * 24 * 60 * 60 - hour * 3600 - min * 60;

        lastCheckTime = checkTime;
        if (checkLong >= share_reported_seconds) {
            return true;
        }
        return false;
    }

    private void reportPageView(Context context, Map<String, Object> pageViewParams) {
        if (context == null || pageViewParams == null) return;
        // The user ids are added to the caller's map before sending. The request runs on the io
        // scheduler, its result is ignored and errors are only printed.
        pageViewParams.put("appUserId", AppParamsUtils.getAppUserId());
        pageViewParams.put("userId", AppParamsUtils.getUserid());
        ((App) context.getApplicationContext()).a().h().a(CommonService.class)
                .addScreenShotRecord(pageViewParams)
                .subscribeOn(Schedulers.io())
                //回调的线程
                .observeOn(AndroidSchedulers.mainThread())
                //订阅者
                .subscribe(result -> {
                }, Throwable::printStackTrace);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed right after the base context is attached and before classes
        // from secondary dex files load, which is why it comes before the bootstrap.
        MultiDex.install(base);
        // The bootstrap is initialised here with the base context and again in onCreate with the
        // application.
        AppBootstrap.getInstance().init(base);
    }


    @Override
    public Resources getResources() {
        // Each call resets the resources to a default Configuration, so a changed system setting
        // such as font scale does not alter the app's resources.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appInstance = this;
        loadPackageInfo();
        AppInitializer.init(this);
        GuestIdManager.init(this);
        AppBootstrap.getInstance().init(this);
        initVideoPlayer();
        setWebViewDataDirectorySuffix(this);

        ActivityStackUtils.init(this);
        NetWorkMonitorManager.getInstance().init(BuffApplication.this);

        AbstractDatabaseManager.initOpenHelper(getApplicationContext());

        // Sets Constant.DOWNLOAD_PATH and Constant.versionCode, falling back to Constant.FILE_PATH
        // on failure.
        initDownloadPath();

        registerActivityCallbacks();
        // Installed after the other initializers, so the handler it wraps is whatever default was
        // in place by then.
        installCrashHandler();
        ActivityStack.getInstance().init(this);
        ApplicationFloatPopupManager.getInstance().register(this);
        GlobalUtilsInit.init(this);

    }

}
