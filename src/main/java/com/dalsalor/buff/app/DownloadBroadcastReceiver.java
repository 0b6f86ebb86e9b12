/*
 * Base for in-app receivers of download broadcasts. A subclass is built with a context, calls
 * registerReceiver to listen and unregisterReceiver to stop, and gets each matching task through
 * onReceiveDownloader. onReceive finds the task by url, or by platform and game id when the url is
 * empty, then acts on actionType before handing the task on.
 */
package com.dalsalor.buff.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import com.dalsalor.buff.download.DownloadCenter;
import com.dalsalor.buff.download.notify.DownloadNotifyManager;
import com.dalsalor.data_component.entity.DownloadTaskEntity;
import com.dalsalor.common.db.entity.SubPackage;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.StringUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;

import org.simple.eventbus.EventBus;

public abstract class DownloadBroadcastReceiver extends BroadcastReceiver {
    private String TAG = getClass().getSimpleName();
    private Context context;

    /**
     * Kept to register and unregister the receiver; onReceive uses the context it is given
     * instead.
     */
    public DownloadBroadcastReceiver(Context context){
        this.context = context;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        VdsAgent.onBroadcastReceiver(this, context, intent);
        // Only this action is handled; intents with the other registered action pass through with
        // no effect.
        if ("com.dalsalor.buff.download.Boast.Action".equals(intent.getAction())) {
            Bundle bundle = intent.getExtras();
            String url = bundle.getString("url");
            String key = bundle.getString("key");
            int platformId = bundle.getInt("platformid");
            int pfgameId = bundle.getInt("pfgameid");
            // Unknown or missing types take the default path, where the task is only passed to the
            // subclass.
            int actionType = bundle.getInt("actionType",0);//默认为0不处理
            DownloadTaskEntity task;
            if (StringUtil.isEmpty(url)) {
                task = DownloadCenter.getInstance(context).getTask(platformId, pfgameId);
            } else {
                task = DownloadCenter.getInstance(context).getTask(url);
            }
            if (task != null) {
                LogUtils.d(TAG, "onReceive"+"============"+actionType);
                // Type 1 resets status and offset to 0 and informs the subclass before the task is
                // deleted and its notification removed, then posts refresh_download.
                if (actionType == 1) {
                    task.setStatus(0);
                    task.setOffset(0);
                    onReceiveDownloader(task);
                    DownloadCenter.getInstance(context).deleteTask(task.getKey());
                    DownloadNotifyManager.getInstance(context).removeNotify(task);
                    EventBus.getDefault().post(new SubPackage(), "refresh_download");
                } else {
                    // Type 4 sets status 15 and records a pack failure for the task's platform and
                    // game, while types 2 and 3 show its download notification. Every type other
                    // than 1 ends by passing the task to the subclass.
                    if (actionType == 4) {
                        task.setStatus(15);
                        DownloadCenter.getInstance(context).packFail(task.getPlatformId(),task.getPfGameId());
                    }
                    if(actionType == 2 || actionType ==3){
                        DownloadNotifyManager.getInstance(context).showDownloadNotify(task);
                    }
                    onReceiveDownloader(task);
                }
            }else {
                LogUtils.d(TAG, "没有找到游戏 platformid " + platformId + " pfgameid " + pfgameId+" url "+url);
            }
        }
    }


    public void registerReceiver(){
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.dalsalor.buff.start.download.Boast.Action");
        intentFilter.addAction("com.dalsalor.buff.download.Boast.Action");
        // From Android 13, a dynamically registered receiver must declare whether other apps may
        // send to it; this one is not exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(this, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            // Before Android 13 only senders holding this app's signature permission (the manifest's) reach it.
            context.registerReceiver(this, intentFilter, context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
    }

    public void unregisterReceiver(){
        context.unregisterReceiver(this);
    }

    /**
     * Called on the main thread with the task found for the broadcast, after any status change for
     * types 1 and 4.
     */
    public abstract void onReceiveDownloader(DownloadTaskEntity downloadTask);
}
