package com.dalsalor.buff.download;

import android.content.Context;

import com.dalsalor.data_component.entity.DownloadTaskEntity;

/**
 * Download helpers for screens outside the download centre.
 */
public final class DownloadCompat {

    private DownloadCompat() {
    }

    /**
     * Stops a download task and forgets it: cancels the transfer if the manager still runs it, drops its listener, and
     * removes the task (and its file) from the download centre.
     */
    public static void removeDownloadTask(Context context, DownloadTaskEntity task) {
        YPDownLoadManager manager = YPDownLoadManager.getInstance(context);
        String url = task.getUrl();
        if (manager.isExistTask(url)) {
            manager.cancel(url);
        }
        manager.cancelListener(url);
        DownloadCenter.getInstance().deleteTask(task.getKey());
    }
}
