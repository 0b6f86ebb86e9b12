/*
 * Downloads an update APK from the intent's url extra on a new thread and shows its progress in
 * notification 1. On success it posts status 2 under update_version_report, removes the
 * notification, starts installation and stops itself. On failure it posts status 3, leaves a final
 * notification and stops. The fields hold the notification objects and the last progress time,
 * which the listener callbacks share. A start with no intent or an empty url does nothing.
 */
package com.dalsalor.buff.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.dalsalor.buff.R;
import com.dalsalor.common_component.utils.ApkInstallUtils;
import com.dalsalor.compat_component.mvp.model.entity.UpdateBean;
import com.dalsalor.common.okhttp.CommonOkHttpClient;
import com.dalsalor.common.okhttp.listener.DisposeDataHandle;
import com.dalsalor.common.okhttp.listener.DisposeDownloadListener;
import com.dalsalor.common.utils.Constant;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.StringUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.io.File;

import okhttp3.Request;

import org.simple.eventbus.EventBus;

public class UpdateService extends Service {
    /**
     * Overwritten on each start that carries an intent, so the latest command's URL is the one
     * downloaded.
     */
    private String downloadUrl;

    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;
    /**
     * Time in ms of the last progress notification; it starts at 0, so the first progress call
     * always posts.
     */
    private long lastProgressTime = 0;

    public UpdateService() {
        new Handler();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Start-only service: binding is not supported.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        VdsAgent.onServiceStartCommand(this, intent, flags, startId);
        LogUtils.e("onstart", "xxx");
        // A null intent or an empty url skips the download. Both paths return the superclass's
        // default start mode.
        if (intent != null) {
            downloadUrl = intent.getStringExtra("url");
            if (StringUtil.isEmpty(downloadUrl)) {
                return super.onStartCommand(intent, flags, startId);
            } else {
                notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                notificationBuilder = new NotificationCompat.Builder(this);
                String label = "";
                // The app label becomes the notification title; if the lookup throws or the label
                // is empty, the title stays an empty string.
                try {
                    PackageManager packageManager = getApplicationContext()
                            .getPackageManager();
                    ApplicationInfo appInfo = packageManager.getApplicationInfo(getPackageName(), 0);
                    label = (String) packageManager.getApplicationLabel(appInfo);
                    if (TextUtils.isEmpty(label)) {
                        label = "";
                    }
                } catch (PackageManager.NameNotFoundException e) {
                }
                // The maximum of 100 with a determinate bar means each progress value is shown as
                // a percentage from 0 to 100.
                notificationBuilder.setContentTitle(label)
                        .setSmallIcon(R.drawable.app_logo_rounded)
                        .setProgress(100, 0, false)
                        .setAutoCancel(true);
                Request request = new Request.Builder()
                        .url(downloadUrl)
                        .build();
                // Same naming rule as SubPackageService: Request.stringToMD5 of the URL plus .apk
                // in the shared download directory.
                String path = Constant.DOWNLOAD_PATH + File.separator + com.dalsalor.buff.download.Request.stringToMD5(downloadUrl) + ".apk";

                DisposeDownloadListener listener = new DisposeDownloadListener() {
                    @Override
                    public void onProgress(int progress) {
                        //进度通知至少间隔500毫秒更新一次
                        if (System.currentTimeMillis() - lastProgressTime < 500) {
                            // Example of the throttle: after a post, a call 300 ms later is
                            // dropped, and one 600 ms later posts and resets the clock.
                            return;
                        }
                        lastProgressTime = System.currentTimeMillis();

                        notificationBuilder.setProgress(100, progress, false);
                        NotificationManager manager = notificationManager;
                        Notification notification = notificationBuilder.build();
                        manager.notify(1, notification);
                        VdsAgent.onNotify(manager, 1, notification);
                    }

                    @Override
                    public void onSuccess(Object responseObj) {
                        //更新下载成功
                        EventBus.getDefault().post(new UpdateBean(2, Constant.NEED_UPDATE_VERSION), "update_version_report");
                        // The finished notification is posted and then cancelled at once, so none
                        // is left when the installer opens with the saved path.
                        notificationBuilder.setContentText("Download complete")
                                .setProgress(0, 0, false);
                        NotificationManager manager = notificationManager;
                        Notification notification = notificationBuilder.build();
                        manager.notify(1, notification);
                        VdsAgent.onNotify(manager, 1, notification);
                        //关闭通知
                        notificationManager.cancel(1);

                        // 安装下载好的apk
                        ApkInstallUtils.install(UpdateService.this.getApplicationContext(), path);
                        UpdateService.this.stopSelf();


                    }

                    @Override
                    public void onFailure(Object reasonObj) {
                        //更新下载失败
                        EventBus.getDefault().post(new UpdateBean(3, Constant.NEED_UPDATE_VERSION), "update_version_report");
                        // Unlike success, the failure notification is not cancelled; it stays with
                        // its progress bar removed.
                        notificationBuilder.setContentText("下载")
                                .setProgress(0, 0, false);
                        NotificationManager manager = notificationManager;
                        Notification notification = notificationBuilder.build();
                        manager.notify(1, notification);
                        VdsAgent.onNotify(manager, 1, notification);
                        UpdateService.this.stopSelf();
                    }
                };
                // The 0% notification is shown before the download starts, and every callback
                // reuses id 1, so each update replaces it.
                NotificationManager manager = notificationManager;
                Notification notification = notificationBuilder.build();
                manager.notify(1, notification);
                VdsAgent.onNotify(manager, 1, notification);
                // The download request runs on a plain new thread; the listener and target path
                // travel together in DisposeDataHandle, and the service stops itself from the
                // success or failure callback.
                new Thread(() -> CommonOkHttpClient.downloadFile(request, new DisposeDataHandle(listener, path))).start();
            }

        }
        // Returned right after the thread starts, so the download keeps running after
        // onStartCommand returns.
        return super.onStartCommand(intent, flags, startId);
    }


}
