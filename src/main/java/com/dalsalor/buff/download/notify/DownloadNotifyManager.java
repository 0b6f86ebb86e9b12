/*
 * Shows, updates and cancels one ongoing notification per download task, using the task's pfGameId
 * as the notification id so each call replaces that task's entry instead of adding a new one. A
 * lazily created singleton holds the context. showDownloadNotify sets up a quiet channel on
 * Android O and later, and makes a tap open the main page found through ARouter, with the task URL
 * as an extra. It takes the text from getDesc, which gives a fixed status label or, while
 * downloading, the speed and time left from getSpeed and getTime.
 */
package com.dalsalor.buff.download.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common_component.R;
import com.dalsalor.data_component.entity.DownloadTaskEntity;
import com.growingio.android.sdk.autoburry.VdsAgent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.core.LogisticsCenter;

public class DownloadNotifyManager {

    private Context mContext;
    private static DownloadNotifyManager instance;

    private DownloadNotifyManager(Context mContext) {
        this.mContext = mContext;
    }

    public static DownloadNotifyManager getInstance() {
        return getInstance(AppParamsUtils.getApplication());
    }

    /**
     * Only the first call's context is stored; every later call returns that same instance and
     * ignores its argument.
     */
    public static DownloadNotifyManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadNotifyManager(context);
        }
        return instance;
    }

    /**
     * Uses the same pfGameId id that showDownloadNotify posts under, so it cancels exactly that
     * task's notification, including one marked FLAG_NO_CLEAR.
     */
    public void removeNotify(DownloadTaskEntity downloadTaskEntity) {
        NotificationManager nm = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancel(downloadTaskEntity.getPfGameId());
    }

    public void showDownloadNotify(DownloadTaskEntity downloadTaskEntity) {
        Notification.Builder mBuilder;
        NotificationManager nm = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // The channel has the lowest importance and no lights, vibration or sound, so frequent
            // progress updates stay silent; re-creating a channel with the existing "buff_down" id
            // on each call reuses it.
            int importance = NotificationManager.IMPORTANCE_MIN;
            NotificationChannel mChannel = new NotificationChannel("buff_down", "Channel1", importance);
            mChannel.enableLights(false);
            mChannel.enableVibration(false);
            mChannel.setSound(null, null);
            nm.createNotificationChannel(mChannel);
            mBuilder = new Notification.Builder(mContext, "buff_down");
        } else {
            mBuilder = new Notification.Builder(mContext);
        }
        // 通过路由解析主页面对应的 Activity
        ARouter.getInstance();
        Postcard postcard = ARouter.getInstance().build("/main_compat/main");
        // completion resolves the route to its destination Activity class, which the explicit
        // Intent below needs.
        LogisticsCenter.completion(postcard);
        Intent intent = new Intent(mContext, postcard.getDestination());
        intent.putExtra("notify_click", 1);
        intent.putExtra("notify_url", downloadTaskEntity.getUrl());

        // Below API M the flags stay 0.
        int flag = 0;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            flag = PendingIntent.FLAG_MUTABLE;
        }
        // Each task uses its pfGameId as request code. The VdsAgent calls wrap getActivity with identical
        // arguments.
        VdsAgent.onPendingIntentGetActivityShortBefore(mContext, downloadTaskEntity.getPfGameId(), intent, flag);
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, downloadTaskEntity.getPfGameId(), intent, flag);
        VdsAgent.onPendingIntentGetActivityShortAfter(mContext, downloadTaskEntity.getPfGameId(), intent, flag, pendingIntent);
        mBuilder.setContentIntent(pendingIntent);
        mBuilder.setContentTitle(downloadTaskEntity.getGamename());
        mBuilder.setWhen(System.currentTimeMillis());
        mBuilder.setContentText(getDesc(downloadTaskEntity));
        mBuilder.setOnlyAlertOnce(true);
        mBuilder.setSmallIcon(R.drawable.ic_launcher);
        // The percentage is computed in long arithmetic before the division, e.g. offset
        // 30,000,000 of total 120,000,000 gives 25. Status 2 leaves out the progress bar, and an
        // unknown total of 0 or less shows an empty bar.
        if (downloadTaskEntity.getTotal() > 0) {
            if (downloadTaskEntity.getStatus() != 2) {
                mBuilder.setProgress(100, (int) ((downloadTaskEntity.getOffset() * 100) / downloadTaskEntity.getTotal()), false);
            }
        } else {
            mBuilder.setProgress(100, 0, false);
        }
        Notification notification = mBuilder.build();
        // FLAG_NO_CLEAR keeps "clear all" from dismissing it, so only removeNotify takes it away.
        notification.flags |= Notification.FLAG_NO_CLEAR;

        int key = downloadTaskEntity.getPfGameId();

        nm.notify(key, notification);
        VdsAgent.onNotify(nm, key, notification);
    }

    /**
     * Status 1 gets speed plus time left; 7, 5, 6, 14 and 2 map to fixed labels (paused, failed,
     * waiting, network lost, done and tap to install); any other status gives empty text.
     */
    private String getDesc(DownloadTaskEntity downloadTaskEntity) {
        String s = "";
        if (downloadTaskEntity.getStatus() == 1) {
            // The bytes still to download are total minus offset; progress is passed to both
            // helpers as the speed figure.
            s = getSpeed(downloadTaskEntity.getProgress()) + "(" + getTime(downloadTaskEntity.getProgress(), downloadTaskEntity.getTotal() - downloadTaskEntity.getOffset()) + ")";
        } else if (downloadTaskEntity.getStatus() == 7) {
            s = "暂停";
        } else if (downloadTaskEntity.getStatus() == 5) {
            s = "失败";
        } else if (downloadTaskEntity.getStatus() == 6) {
            s = "等待中";
        } else if (downloadTaskEntity.getStatus() == 14) {
            s = "网络中断";
        } else if (downloadTaskEntity.getStatus() == 2) {
            s = "下载完成,点击进行安装";
        }
        return s;
    }

    /**
     * Each branch scales into a unit with long division and then divides by 0.5, which doubles the
     * result: 3000 gives 3000/1024 = 2, then 4.0KB/s. The KB step uses 1024 while the MB and GB
     * steps use 1000 multiples.
     */
    private String getSpeed(long progress) {
        String result = "0 KB/s";
        if (progress <= 0) {
            result = "0 KB/s";
        } else if (progress < 1024) {
            result = progress / 0.5 + "B/s";
        } else if (progress >= 1024 && progress < 1024 * 1000) {
            result = progress / 1024 / 0.5 + "KB/s";
        } else if (progress >= 1024 * 1000 && progress < 1024 * 1000 * 1000) {
            result = progress / (1024 * 1000) / 0.5 + "MB/s";
        } else {
            result = progress / (1024 * 1000 * 1000) / 0.5 + "GB/s";
        }
        return result;
    }

    /**
     * @param progress 进度(字节 Byte)
     * @param total    剩余大小(字节 Byte)
     */
    private String getTime(long progress, long total) {
        String result = "";
        // Speed comes out in MB units: 2,048,000 gives 2/0.5 = 4.0, and 40,960,000 remaining gives
        // 40/4.0 = 10 seconds.
        double speed = progress / (1024 * 1000) / 0.5;
        int time = (int) (total / (1024 * 1000) / speed);
        // Over 3600 seconds shows "more than an hour"; over 60 splits into minutes and seconds,
        // e.g. 125 gives 2 minutes 5 seconds.
        if (time > 3600) {
            result = "大于1小时";
        } else if (time > 60) {
            result = "剩" + time / 60 + "分" + time % 60 + "秒";
        } else {
            result = "剩" + time + "秒";
        }
        return result;
    }
}
