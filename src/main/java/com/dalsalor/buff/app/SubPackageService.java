/*
 * Runs a background service that every 20 seconds scans the download center for tasks with status
 * 13 and asks the server for a sub-package URL for each. On a usable reply it rewrites the task's
 * URL, path, package type and agent. For isGame 3 and 5 it then deletes the task and opens the H5
 * game screen; for any other isGame it stores the task with status 6 and enqueues the download. An
 * empty URL, a non-zero code or a request error raises a per-task counter, and from the third
 * failure on each one sends a failure broadcast. The service also listens on event-bus tags to
 * delete installed packages and to report download records. Its static helpers add shared device
 * and user fields to a request map and wrap it as a JSON body, either plain or signed.
 */
package com.dalsalor.buff.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import cn.dalsalor.anjiukey.DataSign;
import cn.dalsalor.anjiukey.N;
import cn.dalsalor.anjiukey.PostEntry;

import com.alibaba.fastjson.JSON;
import com.dalsalor.buff.app.utils.ActivityStackUtils;
import com.dalsalor.buff.app.utils.TaskScheduler;
import com.dalsalor.buff.download.DownloadCenter;
import com.dalsalor.buff.download.Request;
import com.dalsalor.buff.download.YPDownLoadManager;
import com.dalsalor.buff.download.report.ReportCenter;
import com.dalsalor.buff.mvp.model.DownloadAccountEvent;
import com.dalsalor.buff.mvp.model.H5GameArgument;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.DownloadItem;
import com.dalsalor.compat_component.mvp.model.entity.SubPackageResult;
import com.dalsalor.buff.mvp.ui.activity.h5_game.H5GameActivity;
import com.dalsalor.buff.mvp.ui.dialog.LoadingDialog;
import com.dalsalor.common.db.entity.DownloadTask;
import com.dalsalor.common.db.manager.DownloadTaskManager;
import com.dalsalor.common.event.DownLoadEvent;
import com.dalsalor.common.manager.GuestIdManager;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Constant;
import com.dalsalor.common.utils.FileUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.StringUtil;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jess.arms.di.component.AppComponent;
import com.wang.avi.R;

import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import io.reactivex.schedulers.Schedulers;
import com.jess.arms.base.App;

public class SubPackageService extends Service{

    private String tag = SubPackageService.class.getSimpleName();
    /**
     * Created on the first onStartCommand and shut down in onDestroy; while it is live, later
     * start commands return early, so polling and event-bus registration happen once per service
     * instance.
     */
    private TaskScheduler scheduler;
    /**
     * Set in onStartCommand just after event-bus registration; every request to CommonService in
     * this class goes through it, so the handlers rely on the service having been started.
     */
    private AppComponent appComponent;

    //通用参数
    public static Map<String, Object> addCommonParams(Map<String, Object> requestMap){
        // Mutates and returns the caller's own map, overwriting any existing values under these
        // keys; the timestamp is whole seconds by integer division, e.g. 12345 ms gives 12.
        long time = System.currentTimeMillis()/1000;
        requestMap.put("os", 1);
        requestMap.put("timestamp", time); //当前时间戳，单位为秒
        requestMap.put("versionCode", BuffApplication.appVersionCode); //client版本号
        requestMap.put("versionName", BuffApplication.appVersionName); //client版本名称
        requestMap.put("deviceName", Build.MANUFACTURER + " " + Build.MODEL);//设备名称
        requestMap.put("deviceVersion", Build.VERSION.RELEASE);//设备版本号
        // The channel and invite code are added only when non-empty, so those keys may be missing
        // from the body; each getter is called once to test and once to store.
        if (!StringUtil.isEmpty(AppParamsUtils.getSpreadChannel(AppParamsUtils.getApplication()))) {
            requestMap.put("spreadChannel", AppParamsUtils.getSpreadChannel(AppParamsUtils.getApplication()));//渠道号
        }
        // Logged-in users send both userId and appUserId; guests send only userId, filled from the
        // sub-user id.
        if(AppParamsUtils.isLogin()){
            requestMap.put("userId", AppParamsUtils.getUserid());//用户id
            requestMap.put("appUserId", AppParamsUtils.getAppUserId());
        }else{
            requestMap.put("userId", AppParamsUtils.getSubUserId());
        }
        requestMap.put("guestId", GuestIdManager.getInstance().getGuestId());//游客id
        requestMap.put("oaid", AppParamsUtils.getOAID());//oaid
        requestMap.put("androidId", AppParamsUtils.getAndroidId());//androidId
        requestMap.put("imei", AppParamsUtils.getIMEI());//IMEI
        if (!StringUtil.isEmpty(AppParamsUtils.getFamilyCode(AppParamsUtils.getApplication()))) {
            requestMap.put("inviteCode", AppParamsUtils.getFamilyCode(AppParamsUtils.getApplication()));//inviteCode
        }
        LogUtils.d("", "Buff PostBody:"+ JSON.toJSONString(requestMap));
        return requestMap;
    }

    //将requestMap转为requestBody
    public static RequestBody toRequestBody(Map<String, Object> requestMap){
        // Adds the same common fields as addCommonParams, written out again here, then serializes
        // the map with Gson into the body; the caller's map is changed in place.
        Gson gson = new Gson();
        long time = System.currentTimeMillis()/1000;
        requestMap.put("os", 1);
        requestMap.put("timestamp", time); //当前时间戳，单位为秒
        requestMap.put("versionCode", BuffApplication.appVersionCode); //client版本号
        requestMap.put("versionName", BuffApplication.appVersionName); //client版本名称
        requestMap.put("deviceName", Build.MANUFACTURER + " " + Build.MODEL);//设备名称
        requestMap.put("deviceVersion", Build.VERSION.RELEASE);//设备版本号
        if (!StringUtil.isEmpty(AppParamsUtils.getSpreadChannel(AppParamsUtils.getApplication()))) {
            requestMap.put("spreadChannel", AppParamsUtils.getSpreadChannel(AppParamsUtils.getApplication()));//渠道号
        }
        if(AppParamsUtils.isLogin()){
            requestMap.put("userId", AppParamsUtils.getUserid());//用户id
            requestMap.put("appUserId", AppParamsUtils.getAppUserId());
        }else{
            requestMap.put("userId", AppParamsUtils.getSubUserId());
        }
        requestMap.put("guestId", GuestIdManager.getInstance().getGuestId());//游客id
        requestMap.put("oaid", AppParamsUtils.getOAID());//oaid
        requestMap.put("androidId", AppParamsUtils.getAndroidId());//androidId
        requestMap.put("imei", AppParamsUtils.getIMEI());//IMEI
        if (!StringUtil.isEmpty(AppParamsUtils.getFamilyCode(AppParamsUtils.getApplication()))) {
            requestMap.put("inviteCode", AppParamsUtils.getFamilyCode(AppParamsUtils.getApplication()));//inviteCode
        }
        LogUtils.d("", "Buff PostBody:"+gson.toJson(requestMap));
        // The map is serialized a second time here rather than reusing the logged string, with a
        // JSON content type and UTF-8 charset.
        return RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"), gson.toJson(requestMap));

    }
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Start-only service: binding returns null, so clients reach it through startService and
        // the event bus.
        return null;
    }

    //广播通知分包失败
    private void broadcastDownloadAction(DownloadTask task) {
        // The intent is limited to this app's package, so only its own receivers get it;
        // actionType 1 goes with the platform and game ids of the task that failed.
        Intent mIntent = new Intent("com.dalsalor.buff.download.Boast.Action");
        mIntent.setPackage(getPackageName());
        Bundle bundle = new Bundle();
        bundle.putInt("platformid", task.getPlatformId());
        bundle.putInt("pfgameid", task.getPfGameId());
        bundle.putInt("actionType", 1);
        mIntent.putExtras(bundle);
        sendBroadcast(mIntent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // From API 26 a started service must promote itself to the foreground, so a low-importance
        // channel and a bare notification with id 1 are set up before any polling starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel("service_01",getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            manager.createNotificationChannel(channel);
            Notification notification = new Notification.Builder(getApplicationContext(),"service_01").build();
            startForeground(1,notification);
            LogUtils.d(tag,"适配8.0系统");
        }
    }

    @Override
    public void onDestroy() {
        // The try keeps a failure to unregister or to stop the scheduler from escaping onDestroy;
        // it is only printed.
        super.onDestroy();
        try{
            EventBus.getDefault().unregister(this);
            if (scheduler != null && !scheduler.isShutdown()) {
                scheduler.shutdown();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        VdsAgent.onServiceStartCommand(this, intent, flags, startId);
        // A live scheduler means this instance already registered on the event bus and started
        // polling, so returning here stops a second registration and a second timer.
        if (scheduler != null && !scheduler.isShutdown()) {
            return Service.START_STICKY;
        }

        DownloadTaskManager downloadTaskManager = new DownloadTaskManager();
        EventBus.getDefault().register(this);
        final Map<String, List<DownloadItem>> map = new HashMap<>();
        final DownloadItem mDownloadItem = new DownloadItem();

        // The cast requires the application object to be an App.
        appComponent = ((App) getApplicationContext()).a();

        scheduler = new TaskScheduler(2, 1);
        //每20秒轮询一次待分包的任务
        scheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {

                // Each tick reloads every task from the download center. The initial delay of 0
                // runs the first scan at once; after that scans run every 20 seconds.
                DownloadCenter mCenter = DownloadCenter.getInstance(SubPackageService.this);
                final List<DownloadTask> downloadList = mCenter.all();
                LogUtils.d(tag, "开始运行定时器 " + JSON.toJSONString(downloadList));
                for (final DownloadTask downloadTask : downloadList) {

                    // Only status 13 tasks are requested; a usable reply sets status 6 or 3 before
                    // the task is stored again or deleted.
                    if (downloadTask.getStatus() != 13) {
                        continue;
                    }
                    LogUtils.e(tag, "轮询数据库 " + downloadTask.getPlatformId() + " " + downloadTask.getGamename() + " " + downloadTask.getSubpackTimes());

                    // This map shadows the unused outer one. It carries the task ids, reqType 2,
                    // sourcePackageType 1 and the task key; toRequestBody then adds the common
                    // fields.
                    Map<String, Object> map = new HashMap<>();
                    map.put("platformId", downloadTask.getPlatformId());
                    map.put("pfgameId", downloadTask.getPfGameId());
                    map.put("reqType", 2);
                    map.put("appUserId", AppParamsUtils.getAppUserId());
                    map.put("phoneInfo", Build.MANUFACTURER + " " + Build.MODEL);//手机型号
                    map.put("phoneVersion", Build.VERSION.RELEASE);//手机版本
                    map.put("sourcePackageType", 1);
                    map.put("downkey",downloadTask.getKey());

                    // The request runs on the IO scheduler and the callbacks run on the main
                    // thread, so they can dismiss the dialog and start an activity. Each matching
                    // task fires its own request, so several can be in flight at once.
                    appComponent.h().a(CommonService.class)
                            .getsubpackageurl(toRequestBody(map))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<SubPackageResult>() {
                                @Override
                                public void accept(SubPackageResult result) throws Exception {
                                    // Success needs both code 0 and a non-empty URL. Code 0 with
                                    // an empty URL and any non-zero code each count as one failed
                                    // attempt.
                                    if (result.getCode() == 0) {
                                        final String url = result.getData();
                                        if (!TextUtils.isEmpty(url)) {

                                            // The file name is Request.stringToMD5 of the new URL
                                            // plus .apk under the shared download directory, the
                                            // same rule UpdateService uses for its own download
                                            // path.
                                            String path = Constant.DOWNLOAD_PATH + File.separator + Request.stringToMD5(url) + ".apk";
                                            //分包成功后，更新任务信息
                                            downloadTask.setUrl(url);
                                            downloadTask.setPath(path);
                                            downloadTask.setPackageType(result.getIsSpread());
                                            downloadTask.setAgent(result.getAgent());
                                            // isGame 3 and 5 take the no-download branch; every
                                            // other value gets status 6 and is added back through
                                            // the download center.
                                            if (3 != downloadTask.getIsGame() && 5 != downloadTask.getIsGame()) {
                                                downloadTask.setStatus(6);
                                                //添加任务到数据库中
                                                DownloadCenter.getInstance(SubPackageService.this).addTask(downloadTask);
                                            } else {
                                                //不需下载安装包的游戏，删除任务并打开游戏页面
                                                downloadTask.setStatus(3);
                                                DownloadCenter.getInstance(SubPackageService.this).deleteTask(downloadTask.getKey());
                                                try {
                                                    // A loading dialog may still be showing, so it is
                                                    // closed before the H5 screen opens. Any error here
                                                    // is only printed, so the callback goes on to the
                                                    // report below.
                                                    if (LoadingDialog.isShowing()) {
                                                        LoadingDialog.dismiss();
                                                    }
                                                    H5GameActivity.start(SubPackageService.this, H5GameArgument.fromTask(downloadTask));
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            // Same isGame test as above. The download is enqueued
                                            // only after the task was stored with its new URL, and
                                            // the request carries the task key and ids.
                                            if (3 != downloadTask.getIsGame() && 5 != downloadTask.getIsGame()) {
                                                Request request = new Request(url, downloadTask.getKey(), downloadTask.getPlatformId(), downloadTask.getPfGameId());
                                                YPDownLoadManager.getInstance(ActivityStackUtils.getContext()).enqueue(request);
                                            }

                                            // Reported in both branches, using the URL just
                                            // written to the task.
                                            DownLoadEvent event = new DownLoadEvent(downloadTask.getUrl(), DownLoadEvent.DOWNLOAD_STATUS_BEGIN);
                                            ReportCenter.getInstance(SubPackageService.this).reportDownloadStatus(downloadTask, event);
                                        } else {//服务器返回成功但下载地址为空，计入失败次数
                                            // A count of 3 or more triggers a broadcast, so an
                                            // incoming count of 2 becomes 3 and sends the first
                                            // one, and 3 becomes 4 and sends again.
                                            downloadTask.setSubpackTimes(downloadTask.getSubpackTimes() + 1);
                                            if (downloadTask.getSubpackTimes() >= 3) {
                                                broadcastDownloadAction(downloadTask);
                                            }
                                        }
                                    } else {
                                        //服务器请求失败
                                        downloadTask.setSubpackTimes(downloadTask.getSubpackTimes() + 1);
                                        // Same threshold as the empty-URL case: every failed
                                        // attempt from the third on broadcasts.
                                        if (downloadTask.getSubpackTimes() >= 3) {
                                            //广播通知分包失败
                                            broadcastDownloadAction(downloadTask);
                                        }
                                    }
                                }

                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    throwable.printStackTrace();
                                    // A network or parsing error counts toward the same limit as a
                                    // failed reply.
                                    downloadTask.setSubpackTimes(downloadTask.getSubpackTimes() + 1);
                                    if (downloadTask.getSubpackTimes() >= 3) {

                                        broadcastDownloadAction(downloadTask);

                                    }
                                    // For isGame 3 and 5 the failure text is posted under the
                                    // network_close_dialog tag, so a subscriber on that tag can
                                    // react to it.
                                    if (3 == downloadTask.getIsGame() || 5 == downloadTask.getIsGame()) {
                                        EventBus.getDefault().post("分包失败，请稍后再次尝试", "network_close_dialog");
                                    }
                                }
                            });


                }
            }
        }, 0, 20, TimeUnit.SECONDS);
        // START_STICKY asks the system to recreate the service if it is killed. A recreated
        // instance starts with a null scheduler, so it registers and schedules afresh.
        return Service.START_STICKY;
    }

    //删除安装完成后的安装包
    @Subscriber(tag = "delete_after_install", mode = ThreadMode.MAIN)
    public void delete(String path){

        // The event bus calls this on the main thread, so the file removal moves to a new thread.
        // The try only covers starting that thread, not errors inside it. An empty path skips the
        // delete but still logs.
        try{
            //在子线程中删除文件
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(path)) {
                        FileUtils.deleteFile(path);
                        LogUtils.e("xxx", "删除文件");
                    }
                    LogUtils.e("xxx", "delete=====");
                }
            }).start();
        }catch (Exception e){
            LogUtils.d("", "delete==e:"+e.getMessage());
        }
    }

    /**
     * 上报游戏下载记录
     * @param event
     */
    @Subscriber(tag = "post_download_record", mode = ThreadMode.ASYNC)
    public void postDownlaodRecord(DownloadAccountEvent event){
        // Runs on an async event-bus thread and does nothing for guests.
        LogUtils.d(tag, "postDownlaodRecord============");
        if(AppParamsUtils.isLogin()){
            // The user id comes from the stored user data and is sent with downloadStatus 0.
            int appUserId = AppParamsUtils.getUserData().getId();
            Map<String, Object> map = new HashMap<>();
            map.put("platformId", event.getPlatformId());
            map.put("pfgameId", event.getPfGameId());
            map.put("appUserId", appUserId);
            map.put("downloadStatus", 0);
            // Both subscribe and observe use the IO scheduler. On any reply the callback posts the
            // integer 1 under delete_after_install; errors are only printed.
            appComponent.h().a(CommonService.class)
                    .savegamedownrecord(toRequestBody(map))
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<BaseResult>() {
                        @Override
                        public void accept(BaseResult result) throws Exception {
                            EventBus.getDefault().post(1, "delete_after_install");
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    });
        }

    }



    @Subscriber(tag = "post_all_download_record", mode = ThreadMode.ASYNC)
    public void postAllDownlaodRecord(String filePath){
        Log.e("postAll", filePath);
        try {
            if(AppParamsUtils.isLogin()){
                int appUserId = AppParamsUtils.getUserData().getId();
                DownloadTaskManager downloadTaskManager = new DownloadTaskManager();
                downloadTaskManager.loadAll();
                new Gson();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //将请求参数签名后转为requestBody
    public static RequestBody toSignedRequestBody(Map<String, Object> requestMap){
        // Adds the same common fields as toRequestBody, then passes the JSON through
        // DataSign.encodePost.
        Gson gson = new Gson();
        long time = System.currentTimeMillis()/1000;
        requestMap.put("os", 1);
        requestMap.put("timestamp", time); //当前时间戳，单位为秒
        requestMap.put("versionCode", BuffApplication.appVersionCode); //client版本号
        requestMap.put("versionName", BuffApplication.appVersionName); //client版本名称
        requestMap.put("deviceName", Build.MANUFACTURER + " " + Build.MODEL);//设备名称
        requestMap.put("deviceVersion", Build.VERSION.RELEASE);//设备版本号
        if (!StringUtil.isEmpty(AppParamsUtils.getSpreadChannel(AppParamsUtils.getApplication()))) {
            requestMap.put("spreadChannel", AppParamsUtils.getSpreadChannel(AppParamsUtils.getApplication()));//渠道号
        }
        if(AppParamsUtils.isLogin()){
            requestMap.put("userId", AppParamsUtils.getUserid());//用户id
            requestMap.put("appUserId", AppParamsUtils.getAppUserId());
        }else{
            requestMap.put("userId", AppParamsUtils.getSubUserId());
        }
        requestMap.put("guestId", GuestIdManager.getInstance().getGuestId());//游客id
        requestMap.put("oaid", AppParamsUtils.getOAID());//oaid
        requestMap.put("androidId", AppParamsUtils.getAndroidId());//androidId
        requestMap.put("imei", AppParamsUtils.getIMEI());//IMEI
        if (!StringUtil.isEmpty(AppParamsUtils.getFamilyCode(AppParamsUtils.getApplication()))) {
            requestMap.put("inviteCode", AppParamsUtils.getFamilyCode(AppParamsUtils.getApplication()));//inviteCode
        }
        LogUtils.d("", "Buff PostBody:"+gson.toJson(requestMap));
        DataSign dataSign = new DataSign();
        N.getInstance().init("YOUR_SIGN_KEY");
        // The body holds the encoded PostEntry serialized by Gson, not the raw map; the raw map
        // appears only in the log above.
        PostEntry encode = dataSign.encodePost(gson.toJson(requestMap));
        LogUtils.d("", "Buff PostEntry:"+gson.toJson(encode));
        return RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"), gson.toJson(encode));

    }

}
