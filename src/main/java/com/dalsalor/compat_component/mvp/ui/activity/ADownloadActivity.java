/*
 * Base screen for pages that draw download progress. updateProgress and bindTaskProgress copy the
 * download center's current record for a platform/game pair onto the caller's task, then have
 * UIDownload paint the given progress widget from it. onCreate first fills resettableStatuses,
 * which bindTaskProgress uses when the center has no such task, and then subscribes to download
 * updates. growinIo is an empty hook that subclasses can override.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import com.dalsalor.buff.download.DownloadAdapter;
import com.dalsalor.buff.download.DownloadCenter;
import com.dalsalor.buff.download.IMonitor;
import com.dalsalor.buff.download.IUIProgress;
import com.dalsalor.buff.download.UIDownload;
import com.dalsalor.common.widget.IProgress;
import com.dalsalor.common_component.utils.bridge.DownloadBridge;
import com.dalsalor.data_component.entity.DownloadTaskEntity;
import com.jess.arms.mvp.IPresenter;

import java.util.ArrayList;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * 下载页面
 */
public abstract class ADownloadActivity<P extends IPresenter> extends BuffBaseActivity<P> implements IUIProgress, IMonitor {
    public static final int DEFAULT_VALUE = 0;
    
    /**
     * Taken from the runtime class, so each subclass gets its own simple name.
     */
    public final String tag = getClass().getSimpleName();

    /**
     * Does nothing unless canDrawProgress() agrees and the center has a task for this pair.
     * bindTaskProgress then looks the same task up a second time.
     */
    public final void updateProgress(IProgress progress, int platformId, int pfGameId) {
        if(canDrawProgress()){
            DownloadTaskEntity task = DownloadCenter.getInstance(this).getTask(platformId, pfGameId);
            if(task != null){
                bindTaskProgress(progress, task);
            }
        }
    }

    /**
     * 更新下载进度
     */
    public final void bindTaskProgress(IProgress progress, DownloadTaskEntity task) {
        //从下载中心拿最新的数据
        DownloadTaskEntity taskNewest = DownloadCenter.getInstance(this).getTask(task.getPlatformId(), task.getPfGameId());
        // Every field is copied onto the caller's own object, so whoever holds that task reference
        // sees the newest values afterwards.
        if(taskNewest != null){
            task.setUrl(taskNewest.getUrl());
            task.setTotal(taskNewest.getTotal());
            task.setStatus(taskNewest.getStatus());
            task.setPath(taskNewest.getPath());
            task.setOffset(taskNewest.getOffset());
            task.setPfGameId(taskNewest.getPfGameId());
            task.setPlatformId(taskNewest.getPlatformId());
            task.setClassifygameId(taskNewest.getClassifygameId());
        } else {
            // The task is gone from the center, so progress is zeroed. A status that is in
            // resettableStatuses, such as 7, drops back to 0; any other status is kept.
            task.setTotal(0L);
            task.setOffset(0L);
            if(resettableStatuses.contains(task.getStatus())){
                task.setStatus(0);
            }
        }
        UIDownload.setDownloadStatus(progress, task, DownloadAdapter.Position.DEFAULT, "");
    }

    //任务不存在时需要重置为初始状态的下载状态
    public final ArrayList<Integer> resettableStatuses = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These are the statuses (7, 2, 1, 11) that bindTaskProgress resets. The list is empty
        // until onCreate runs.
        resettableStatuses.add(7);
        resettableStatuses.add(2);
        resettableStatuses.add(1);
        resettableStatuses.add(11);
        resettableStatuses.add(2);

        //监听下载状态更新
        BuffBaseFunction1 callback = new BuffBaseFunction1(this, 2);
        // Subscribes only after the reset list has been filled.
        DownloadBridge.observeDownloadUpdate(this, callback);
    }

    /**
     * Empty by default.
     */
    @Override
    public void growinIo(DownloadTaskEntity downloadTaskEntity, int pageType, String param1) {
    }
}
