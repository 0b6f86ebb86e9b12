/*
 * Shows and refreshes the download state of one DownloadTaskEntity on a progress button.
 * setDownloadTaskBean stores the entity, copies offset, total and status from DownloadCenter's
 * stored task, then renders through setUpDownloadStatus, which fills in the remaining fields, lets
 * UIDownload draw the button and installs a fresh click listener. While the view is attached to a
 * window, a DownloadBroadcastReceiver forwards each broadcast to notifyProgress, which ignores
 * other tasks' ids and re-renders this one. The entity passed in is changed in place, so the
 * caller's object reflects each refresh.
 */
package com.dalsalor.buff.download;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsalor.buff.app.DownloadBroadcastReceiver;
import com.dalsalor.buff.app.view.download.DownloadProgressButton;
import com.dalsalor.data_component.entity.DownloadTaskEntity;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class DownloadButton extends DownloadProgressButton {

    private DownloadTaskEntity mDownloadTask;
    private Context mContext;
    private UIDownload uiDownload;
    private DownloadBroadcastReceiver mDownloadBroadcastReceiver;
    /**
     * Status codes that are reset to 0 when DownloadCenter has no stored task; the repeated 2
     * makes no difference to contains.
     */
    private List<Integer> dStatus = new ArrayList<>();

    /**
     * No-op default; setDownloadTaskBean replaces it before any click listener is built, since
     * rendering needs the task that method also sets.
     */
    IMonitor mIMonitor = (task, position, method) -> {
    };
    private int position;

    public DownloadButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    public DownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DownloadButton(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        uiDownload = new UIDownload(mContext);
        dStatus.add(7);
        dStatus.add(2);
        dStatus.add(1);
        dStatus.add(11);
        dStatus.add(2);
    }


    private void regitstBroadcast() {
        // A new receiver is made on each attach; onDetachedFromWindow unregisters it and clears
        // the field, so registration stays paired with attach and detach.
        mDownloadBroadcastReceiver = new DownloadBroadcastReceiver(mContext) {
            @Override
            public void onReceiveDownloader(DownloadTaskEntity downloadTask) {
                notifyProgress(downloadTask.getPlatformId(), downloadTask.getPfGameId());
            }
        };
        mDownloadBroadcastReceiver.registerReceiver();
    }


    /***
     * 查询数据库获得任务信息
     */
    protected void initDbBean(DownloadTaskEntity downloadTask) {
        DownloadTaskEntity task = DownloadCenter.getInstance(mContext).getTask(downloadTask.getPlatformId(), downloadTask.getPfGameId());
        if (task != null) {
            downloadTask.setUrl(task.getUrl());
            downloadTask.setTotal(task.getTotal());
            downloadTask.setStatus(task.getStatus());
            // A key already on the caller's entity takes precedence over the stored one.
            if (StringUtil.isEmpty(downloadTask.getKey())) {
                downloadTask.setKey(task.getKey());
            }
            downloadTask.setPath(task.getPath());
            downloadTask.setOffset(task.getOffset());
            downloadTask.setPfGameId(task.getPfGameId());
            downloadTask.setPlatformId(task.getPlatformId());
            downloadTask.setPackageName(task.getPackageName());
            downloadTask.setProgress(task.getProgress());
        } else {
            downloadTask.setTotal(0L);
            downloadTask.setOffset(0L);
            if (dStatus.contains(downloadTask.getStatus())) {
                downloadTask.setStatus(0);
            }
        }
    }

    /**
     * 根据平台id和游戏id更新下载状态
     */
    public void notifyProgress(int platFromID, int pfGameID) {
        if (mDownloadTask == null) {
            return;
        }
        // Every attached button receives broadcasts for all tasks, so the ids must match before
        // the lookup.
        if (platFromID == mDownloadTask.getPlatformId() &&
                pfGameID == mDownloadTask.getPfGameId()) {
            DownloadTaskEntity task = DownloadCenter.getInstance(mContext).getTask(platFromID, pfGameID);
            if (task != null) {
                mDownloadTask.setOffset(task.getOffset());
                mDownloadTask.setTotal(task.getTotal());
                mDownloadTask.setStatus(task.getStatus());
                setUpDownloadStatus();
            } else {
                LogUtils.e("", "没有找到对应的item platfromId " + platFromID + "   pfgameid " + pfGameID + "");
            }
        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        regitstBroadcast();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mDownloadBroadcastReceiver != null) {
            mDownloadBroadcastReceiver.unregisterReceiver();
            mDownloadBroadcastReceiver = null;
        }
    }

    public void setDownloadTaskBean(DownloadTaskEntity downloadTask, int position, IMonitor iMonitor) {
        mIMonitor = iMonitor;
        this.position = position;
        mDownloadTask = downloadTask;
        // Only offset, total and status are copied here; setUpDownloadStatus repeats the lookup in
        // initDbBean for the remaining fields.
        DownloadTaskEntity task = DownloadCenter.getInstance(mContext).getTask(mDownloadTask.getPlatformId(), mDownloadTask.getPfGameId());
        if (task != null) {
            mDownloadTask.setOffset(task.getOffset());
            mDownloadTask.setTotal(task.getTotal());
            mDownloadTask.setStatus(task.getStatus());
        }
        // Runs even when no stored task exists, so initDbBean's reset path applies to a new
        // entity.
        setUpDownloadStatus();
    }

    /***
     * 设置下载的按钮状态
     */
    protected void setUpDownloadStatus() {
        if (mDownloadTask == null) {
            return;
        }
        // The store is read before drawing so the button and the click listener see the same
        // values.
        initDbBean(mDownloadTask);
        uiDownload.setDownloadStatus(this, mDownloadTask, ADownloadAdapter.Position.DEFAULT, "");
        // A new listener replaces the previous one on each render, capturing the current task,
        // monitor and position.
        setOnClickListener(new com.dalsalor.buff.download.OnClickListener(mContext,
                mDownloadTask, mIMonitor, position, null,
                ADownloadAdapter.Position.DEFAULT));
    }
}
