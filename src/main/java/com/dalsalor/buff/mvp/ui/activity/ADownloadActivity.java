/*
 * Abstract base for screens that draw download progress, keeping each shown task in step with the
 * shared DownloadCenter. onCreate builds the UIDownload renderer, fills the reset-status list and
 * registers a broadcast receiver that forwards each received task to notifyProgress while
 * canDrawProgress() allows drawing. Redraws go through updateTaskStatus or updateTaskStatusAt,
 * which first copy the center's copy of the task onto the caller's task and then hand it to
 * UIDownload. The receiver is unregistered in onDestroy.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalsalor.buff.app.DownloadBroadcastReceiver;
import com.dalsalor.buff.download.ADownloadAdapter;
import com.dalsalor.buff.download.DownloadCenter;
import com.dalsalor.buff.download.IMonitor;
import com.dalsalor.buff.download.IUIProgress;
import com.dalsalor.buff.download.OnClickListener;
import com.dalsalor.buff.download.UIDownload;
import com.dalsalor.common.db.entity.DownloadTask;
import com.dalsalor.common.widget.IProgress;
import com.jess.arms.mvp.IPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 下载脚手架
 */
public abstract class ADownloadActivity<P extends IPresenter> extends BuffBaseActivity<P> implements IUIProgress, IMonitor{


    /**
     * Created in onCreate; updateTaskStatus and updateTaskStatusAt use it, so they must not run
     * before onCreate.
     */
    UIDownload uiDownload;

    protected String TAG = getClass().getSimpleName();
    private DownloadBroadcastReceiver downloadReceiver;

    /**
     * Status codes that syncTaskWithCenter sets back to 0 when the center holds no matching task;
     * filled in onCreate.
     */
    private List<Integer> resetStatuses = new ArrayList<>();


    /**
     * The anonymous receiver drops a broadcast when canDrawProgress() is false; otherwise it
     * passes the task's platform id, game id, offset, total and status to notifyProgress.
     */
    private void initReceiver() {

        downloadReceiver = new DownloadBroadcastReceiver(this) {

            @Override
            public void onReceiveDownloader(DownloadTask task) {
                if(!canDrawProgress())
                    return;

                notifyProgress(task.getPlatformId(),task.getPfGameId(),task.getOffset(),task.getTotal(),task.getStatus());
            }
        };

        // Paired with unregisterReceiver in onDestroy.
        downloadReceiver.registerReceiver();
    }


    /**
     * The idx, max and status arguments are not used: the task is looked up in DownloadCenter by
     * platform and game id, and nothing is redrawn when the center has no such task.
     */
    public void refreshProgress(IProgress progress, int platformId, int gameid, long idx, long max, int status) {

        if(!canDrawProgress())
            return;

        //以数据中心中的任务为准来绘制界面
        DownloadTask task = DownloadCenter.getInstance(this).getTask(platformId,gameid);
        if(task != null)
        {
            updateTaskStatus(progress,task);
        }
    }


    /**
     * Overwrites the given task in place. When the center has the task, every copied field takes
     * the center's value. When it does not, offset and total become 0 and the status is cleared
     * only if it is in resetStatuses. For example, status 11 becomes 0, while a status not in the
     * list is kept with zeroed progress.
     */
    protected void syncTaskWithCenter(DownloadTask task) {
        DownloadTask taskFromServer = DownloadCenter.getInstance(this).getTask(task.getPlatformId(),task.getPfGameId());
        if(null != taskFromServer) {
            task.setUrl(taskFromServer.getUrl());
            task.setTotal(taskFromServer.getTotal());
            task.setStatus(taskFromServer.getStatus());
            task.setPath(taskFromServer.getPath());
            task.setOffset(taskFromServer.getOffset());
            task.setPfGameId(taskFromServer.getPfGameId());
            task.setPlatformId(taskFromServer.getPlatformId());
            task.setClassifygameId(taskFromServer.getClassifygameId());
        } else {
            task.setTotal(0);
            task.setOffset(0);

            if(resetStatuses.contains(task.getStatus())) {
                task.setStatus(0);
            }
        }
    }

    /**
     * Returns the center's own instance when one exists. Otherwise it returns a fresh task with
     * status 0 that is not added to the center.
     */
    protected DownloadTask getOrCreateTask(int platformId,int gameId) {

        DownloadTask task = DownloadCenter.getInstance(this).getTask(platformId,gameId);
        if(task != null) {
            return task;
        }

        task = new DownloadTask();
        task.setStatus(0);
        task.setPlatformId(platformId);
        task.setPfGameId(gameId);

        return task;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before initReceiver so the renderer exists before any broadcast can arrive.
        uiDownload = new UIDownload(this);

        //数据中心中没有任务时需重置为0的状态
        resetStatuses.add(7);
        resetStatuses.add(2);
        resetStatuses.add(1);
        resetStatuses.add(11);
        resetStatuses.add(2);


        initReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is only set in onCreate, so the check covers a destroy that happens before
        // it was made.
        if(downloadReceiver != null) {
            downloadReceiver.unregisterReceiver();
        }

    }

    /**
     * Syncs before rendering so the drawn state matches the center, using the DEFAULT position and
     * an empty source string.
     */
    protected void updateTaskStatus(IProgress progress, DownloadTask task) {
        syncTaskWithCenter(task);
        uiDownload.setDownloadStatus(progress,task, ADownloadAdapter.Position.DEFAULT,"");
    }


    /**
     * Same as updateTaskStatus, but the caller chooses the list position and the source string
     * passed to UIDownload.
     */
    protected void updateTaskStatusAt(IProgress progress, DownloadTask task, ADownloadAdapter.Position type,String from) {
        syncTaskWithCenter(task);
        uiDownload.setDownloadStatus(progress,task, type,from);
    }


    protected View.OnClickListener createClickListener(DownloadTask task) {
        // This activity is passed both as the first argument and as the third.
        return new OnClickListener(this,task,this);
    }

    /**
     * Does nothing here; subclasses override it to react to this callback.
     */
    @Override
    public void growinIo(DownloadTask task, int type, String from) {

    }
}
