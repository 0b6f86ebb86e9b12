/*
 * Watches package install, removal and replacement broadcasts and closes out a download once its
 * game is installed. register stores the context that onReceive later passes to DownloadCenter,
 * then registers with the filter from createIntentFilter; unregister removes the receiver. On an
 * add, the package name selects a download task, and a match is marked installed, its APK file
 * deleted, and the change sent on as an in-app broadcast, an EventBus count and a status report.
 * Removals and replacements are only logged.
 */
package com.dalsalor.buff.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.dalsalor.buff.download.DownloadCenter;
import com.dalsalor.buff.download.report.ReportCenter;
import com.dalsalor.common.db.entity.DownloadTask;
import com.dalsalor.common.event.DownLoadEvent;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.StringUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.io.File;

import org.simple.eventbus.EventBus;

public class AppInstallReceiver extends BroadcastReceiver{
    private Context appContext;

    public IntentFilter createIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.PACKAGE_ADDED");
        filter.addAction("android.intent.action.PACKAGE_REMOVED");
        filter.addAction("android.intent.action.PACKAGE_REPLACED");
        // Package broadcasts carry a package: URI as their data, so the filter needs this scheme
        // or none of the three actions would match.
        filter.addDataScheme("package");
        return filter;
    }
    public void unregister(Context context){
        context.unregisterReceiver(this);
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        VdsAgent.onBroadcastReceiver(this, context, intent);
        try {
            // The three checks are separate ifs, but an intent has one action, so at most one
            // branch runs; any exception in the handling is printed and dropped by the outer
            // catch.
            if (intent.getAction().equals("android.intent.action.PACKAGE_ADDED"))// 是否添加成功
            {
                // 获取包名
                String packageName = intent.getData().getSchemeSpecificPart();
                //判读该包名是否处于安装状态
                DownloadTask task  = DownloadCenter.getInstance(appContext).getTaskByPackName(packageName);
                // A null task means the package was not installed from a download this app tracks,
                // so nothing else happens.
                if(task != null){//表示下载了该游戏
                    DownloadCenter.getInstance(appContext).installed(packageName);
                    LogUtils.d("AppInstallReceiver","gameid:"+task.getPfGameId());
                    task.setStatus(3);
                    //如果安装成功就把apk删除，以免占用没必要的空间
                    if(!StringUtil.isEmpty(task.getPath())) {
                        File file = new File(task.getPath());
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                    try {
                        // Tells in-app listeners of the download action about the install as type
                        // 3, with zero offset and total; setPackage keeps the broadcast inside
                        // this app.
                        Intent i = new Intent("com.dalsalor.buff.download.Boast.Action");
                        i.setPackage(context.getPackageName());
                        Bundle bundle = new Bundle();
                        bundle.putInt("Str_DownLoad_Types", 3);
                        bundle.putInt("Game_Id", task.getPfGameId());
                        bundle.putString("url", task.getUrl());
                        bundle.putLong("offset", 0);
                        bundle.putLong("total", 0);
                        i.putExtras(bundle);
                        context.sendBroadcast(i);
                        LogUtils.d("", "Game_Id==" + task.getPfGameId() + ",url==" + task.getUrl());
                        // Posts the current number of downloading tasks under the fresh_red tag,
                        // so subscribers to that tag get the new count.
                        EventBus.getDefault().post(DownloadCenter.getInstance(appContext).allDownloading().size(), "fresh_red");

                        //安装成功
                        DownLoadEvent downLoadEvent = new DownLoadEvent(task.getUrl(),DownLoadEvent.DOWNLOAD_STATUS_INSTALLED);
                        ReportCenter.getInstance(appContext).reportDownloadStatus(task,downLoadEvent);

                    } catch (Exception e) {
                        // A failure while notifying does not undo the installed mark or the file
                        // deletion done above.
                        e.printStackTrace();
                    }

                }

            }
            if (intent.getAction().equals("android.intent.action.PACKAGE_REMOVED"))// 是否卸载成功
            {
                // 获取包名
                LogUtils.e("AppInstallReceiver","卸载成功"+intent.getData().getSchemeSpecificPart());

            }
            if (intent.getAction().equals("android.intent.action.PACKAGE_REPLACED"))// 是否替换成功
            {
                LogUtils.e("AppInstallReceiver","替换成功"+intent.getData().getSchemeSpecificPart());

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void register(Context context){
        // onReceive uses this stored context rather than its own context parameter for
        // DownloadCenter, so it must be set before any broadcast arrives.
        appContext = context;
        context.registerReceiver(this,createIntentFilter());
    }
}
