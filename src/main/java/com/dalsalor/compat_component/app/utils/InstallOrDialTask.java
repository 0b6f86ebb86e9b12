/*
 * Runs one of two actions when invoked, chosen by which constructor built it. Mode 0 installs the
 * APK at path. When the download database has a record for that path, it first marks the record
 * installed, checks the archive and handles an already present package. Mode 1 places a phone call
 * to the number held in path from a ServiceActivity. It always returns null, since it is used as a
 * Kotlin Function0 purely for its side effects.
 */
package com.dalsalor.compat_component.app.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.widget.Toast;

import com.dalsalor.buff.download.report.ReportCenter;
import com.dalsalor.common.event.DownLoadEvent;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common_component.manager.InstallFailPopupManager;
import com.dalsalor.common_component.utils.ApkInstallUtils;
import com.dalsalor.common_component.utils.ContainerAppChecker;
import com.dalsalor.compat_component.mvp.ui.activity.ServiceActivity;
import com.dalsalor.data_component.entity.DownloadTaskEntity;

import java.io.File;

import database.AppDatabase;
import com.dalsalor.common_component.database.DatabaseInfo;
import app.sdk.SdkHelper;
import kotlin.jvm.functions.Function0;

public final class InstallOrDialTask implements Function0 {
    public final int mode;
    public final Context context;
    public final String path;

    /**
     * Mode 0: path is the APK file path and is also the key for the download-record lookup.
     */
    public InstallOrDialTask(String path, Context context) {
        this.mode = 0;
        this.path = path;
        this.context = context;
    }

    /**
     * Mode 1: msg is the phone number to dial, stored in path.
     */
    public InstallOrDialTask(ServiceActivity context, String msg) {
        this.mode = 1;
        this.context = context;
        this.path = msg;
    }

    @Override
    public Object invoke() {
        int mode = this.mode;
        Context context = this.context;
        String path = this.path;
        switch (mode) {
            case 0:
                try {
                    LogUtils.d("", "install==path==" + path);
                    File file = new File(path);
                    DatabaseInfo appDatabase = AppDatabase.getDatabase();
                    // A record found by path is marked as shown-installed with status 2 and saved
                    // again through insertTasks.
                    DownloadTaskEntity entity = appDatabase.getDownloadTaskDao().findTask(path);
                    if (entity != null) {
                        LogUtils.d("", "install==url==" + entity.getUrl());
                        entity.setShowInstalled(true);
                        entity.setStatus(2);
                        appDatabase.getDownloadTaskDao().insertTasks(entity);
                        Context application = ActivityTracker.getApplication();
                        // Flag 1 is PackageManager.GET_ACTIVITIES. A null result means the archive
                        // could not be parsed, so the user is asked to download again and
                        // installation stops.
                        PackageInfo packageInfo = application.getPackageManager().getPackageArchiveInfo(entity.getPath(), 1);
                        if (packageInfo == null) {
                            SdkHelper.showToast(Toast.LENGTH_SHORT, "文件有误,请重新下载", context.getApplicationContext());
                            return null;
                        }
                        String packageName = packageInfo.packageName;
                        // If the package is already present, the uninstall screen opens instead of
                        // installing. FLAG_ACTIVITY_NEW_TASK is needed to start an activity from the
                        // application context.
                        if (ContainerAppChecker.isContainerOrAppInstalled(ActivityTracker.getApplication().getApplicationContext(), packageName)) {
                            Uri uri = Uri.parse("package:" + packageName);
                            Intent intent = new Intent("android.intent.action.DELETE", uri);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ActivityTracker.getApplication().getApplicationContext().startActivity(intent);
                            return null;
                        }
                        // The start of installation is reported before the folder cleanup and the
                        // install call.
                        DownLoadEvent event = new DownLoadEvent(entity.getUrl(), DownLoadEvent.DOWNLOAD_STATUS_START_INSTALL);
                        ReportCenter.getInstance(context).reportDownloadStatus(entity, event);
                        try {
                            // Platform 14 triggers the folder deletion for form types 0 and 1. A
                            // failure there is only logged and does not stop the install.
                            if(entity.getFormType() == 1){
                                if(entity.getPlatformId() == 14){
                                    ActivityTracker.deleteGameSdkDir();
                                }
                            }else if(entity.getFormType() == 0){
                                if(entity.getPlatformId() == 14){
                                    ActivityTracker.deleteGameSdkDir();
                                }
                            }
                        }catch (Exception e){
                            LogUtils.d("","install00=="+e.getMessage());
                            e.printStackTrace();
                        }
                    }
                    // Installation is attempted even when no download record was found. On success
                    // the record is passed to the install-fail popup manager; on failure a toast
                    // is shown.
                    if(ApkInstallUtils.install(context, file.getAbsolutePath())){
                        InstallFailPopupManager.INSTANCE.setCheckPackName(entity);
                    }else{
                        SdkHelper.showToast(Toast.LENGTH_SHORT, "文件有误,请重新下载", context.getApplicationContext());
                    }
                    return null;
                } catch (Exception e) {
                    LogUtils.d("","install22=="+e.getMessage());
                    e.printStackTrace();
                }
                return null;
            default:
                ServiceActivity serviceActivity = (ServiceActivity) context;
                Intent intent = new Intent();
                // ACTION_CALL dials directly rather than opening the dialer, so it requires the
                // CALL_PHONE permission.
                intent.setAction("android.intent.action.CALL");
                intent.setData(Uri.parse("tel:" + path));
                serviceActivity.startActivity(intent);
                return null;
        }
    }
}
