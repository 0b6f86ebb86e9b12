/*
 * Handles taps on a game's download button by routing its DownloadTaskEntity to an interceptor
 * chosen by the entity's numeric status. A click first passes a login gate and then a
 * storage-permission gate, and either gate can end it early. When a monitor is set, each branch
 * reports an action label, such as download, pause or install, together with the list position.
 * When an adapter is set, it then refreshes the row for that position.
 */
package com.dalsalor.buff.download;

import android.content.Context;
import android.view.View;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Constant;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.common_component.utils.permission.BuffPermissionGroup;
import com.dalsalor.common_component.utils.permission.Permission;
import com.dalsalor.data_component.entity.DownloadTaskEntity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.Objects;

import app.download.ClassifyDownloadInterceptor;
import app.download.DownloadStartInterceptor;
import app.download.DownloadToggleInterceptor;
import app.download.FileCleanupInterceptor;
import app.download.InstalledCheckInterceptor;

public class OnClickListener implements View.OnClickListener {
    /**
     * Used only as the log tag when a status has no branch.
     */
    private String TAG = getClass().getSimpleName();

    private Context mContext;
    DownloadTaskEntity bean;
    private IMonitor monitor;
    private DownloadAdapter downloadAdapter;
    /**
     * Stays -1 with the two shorter constructors, and that -1 is what the monitor receives.
     */
    private int position = -1;
    DownloadAdapter.Position pagePosition;

    /**
     * With no monitor or adapter, clicks report no analytics and refresh no row.
     */
    public OnClickListener(Context context, DownloadTaskEntity entity) {
        this.mContext = context;
        this.bean = entity;
    }

    public OnClickListener(Context context, DownloadTaskEntity entity, IMonitor iMonitor) {
        this.mContext = context;
        this.bean = entity;
        this.monitor = iMonitor;
    }

    /**
     * Position is relative to the adapter's data; the adapter's header count is added to it before
     * a row is notified.
     */
    public OnClickListener(Context context, DownloadTaskEntity entity, IMonitor iMonitor, int position, DownloadAdapter adapter, DownloadAdapter.Position position1) {
        this.mContext = context;
        this.bean = entity;
        this.monitor = iMonitor;
        this.position = position;
        this.downloadAdapter = adapter;
        this.pagePosition = position1;
    }


    /**
     * 点击事件，处理点击下载按钮的事件
     */
    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        boolean isLogin = AppParamsUtils.isLogin();
        // Users who are not logged in never reach the status switch below.
        if (!isLogin) {
            String logAction = "下载";
            // Only statuses 8, 9 and 0 report an action here; any other status reports nothing but
            // still reaches the dispatch below.
            if (bean.getStatus() == 8) {
                logAction = "直接玩";
                if (monitor != null) {
                    monitor.growinIo(bean, position, logAction);
                }
            } else if (bean.getStatus() == 9) {
                logAction = "预约";
                if (monitor != null) {
                    monitor.growinIo(bean, position, logAction);
                }
            } else if (bean.getStatus() == 0) {
                logAction = "下载";
                if (monitor != null) {
                    monitor.growinIo(bean, position, logAction);
                }
            }
            // Mode 1 is dispatched for every logged-out click, whatever the status, and the method
            // then returns.
            new FileCleanupInterceptor(mContext, 1).dispatch(bean);
            return;
        }

        boolean hasPermission = Permission.hasPermissions(view.getContext(), BuffPermissionGroup.STORAGE);
        // Permission is only demanded when the download path equals the file path; with distinct
        // paths the click goes on without storage permission.
        if (Objects.equals(Constant.DOWNLOAD_PATH, Constant.FILE_PATH) && !hasPermission) {
            // The callback is null, so the click is not replayed after permission is granted and
            // the user must tap again.
            Permission.requestStoragePermission(view.getContext(), null);
            return;
        }

        switch (bean.getStatus()) {
            case 0:
            case 5:
            case 14:
            case 15:
                if (monitor != null) {
                    String log_action = "下载";
                    // Status 0 is reported as a first download, while 5, 14 and 15 are reported as
                    // retries of the same start action.
                    if (bean.getStatus() == 5 || bean.getStatus() == 14
                            || bean.getStatus() == 15) {
                        log_action = "重试";
                    }
                    monitor.growinIo(bean, position, log_action);
                }
                new DownloadStartInterceptor(mContext, 0).dispatch(bean);
                // Status 13 is recorded in DownloadCenter under the platform and game ids before
                // the row refresh below.
                DownloadCenter.getInstance(mContext).setStatus(bean.getPlatformId(), bean.getPfGameId(), 13);
                if (downloadAdapter != null) {//	新下载
                    // The row index adds the header count, e.g. 2 header rows and position 3
                    // notify row 5.
                    downloadAdapter.notifyItemChanged(downloadAdapter.getHeadCount(position) + position);
                }
                break;
            case 1:
                if (monitor != null) {
                    monitor.growinIo(bean, position, "暂停");
                }
                //	暂停
                new DownloadToggleInterceptor(mContext, 0).dispatch(bean);
                if (downloadAdapter != null) {//	暂停
                    downloadAdapter.notifyItemChanged(downloadAdapter.getHeadCount(position) + position);
                }
                break;
            case 7:
                if (monitor != null) {
                    monitor.growinIo(bean, position, "继续");
                }
                //	恢复
                new DownloadToggleInterceptor(mContext, 1).dispatch(bean);
                if (downloadAdapter != null) {
                    downloadAdapter.notifyItemChanged(downloadAdapter.getHeadCount(position) + position);
                }
                break;
            case 2:
                if (monitor != null) {
                    monitor.growinIo(bean, position, "安装");
                }
                //	安装
                new FileCleanupInterceptor(mContext, 0).dispatch(bean);
                if (downloadAdapter != null) {//	安装
                    downloadAdapter.notifyItemChanged(downloadAdapter.getHeadCount(position) + position);
                }
                break;
            case 3:
                if (monitor != null) {
                    monitor.growinIo(bean, position, "打开");
                }
                //	打开
                new InstalledCheckInterceptor(mContext).dispatch(bean);
                break;
            case 8:
                if (monitor != null) {
                    monitor.growinIo(bean, position, "直接玩");
                }
                //	直接下载
                new DownloadStartInterceptor(mContext, 1).dispatch(bean);
                break;
            case 9:
                if (monitor != null) {
                    monitor.growinIo(bean, position, "预约");
                }
                //	预约
                new ClassifyDownloadInterceptor(mContext, downloadAdapter).dispatch(bean);
                break;
            case 10:
                //	不做操作
                LogUtils.e("RecommendListAdapter", "不做任何操作");
                break;
            case 12:
                //	下架等待上架
                ToastUtils.showToast(mContext.getApplicationContext(), "暂无法下载，正在安排上架游戏");
                break;
            default:
                // Statuses with no case, such as 4, 6, 11 and 13 (the status written after a
                // start), are only logged.
                LogUtils.e(TAG, "点击了不知道状态的下载按钮 " + bean.getStatus());
                break;
        }
    }
}
