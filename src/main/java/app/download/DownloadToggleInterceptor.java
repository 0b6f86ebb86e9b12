/*
 * Pauses or resumes a download depending on mode. Mode 1 registers a resume observer and any other
 * mode a pause observer, while handle pauses only for mode 0 and resumes for every other mode.
 * Pausing cancels the URL in the download manager, pauses the task in the download center and sets
 * status 7; resuming restarts it in the center and re-enqueues a request built from the task's
 * stored URL and key.
 */
package app.download;

import android.content.Context;

import com.dalsalor.buff.download.DownloadCenter;
import com.dalsalor.buff.download.Request;
import com.dalsalor.buff.download.YPDownLoadManager;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.data_component.entity.DownloadTaskEntity;

import observer.PauseDownloadObserver;
import observer.ResumeDownloadObserver;

public final class DownloadToggleInterceptor extends DownloadInterceptor {
    public final int mode;

    public DownloadToggleInterceptor(Context context, int mode) {
        super(context);
        this.mode = mode;
        if (mode != 1) {
            addObserver(new PauseDownloadObserver(context));
        } else {
            addObserver(new ResumeDownloadObserver(context));
        }
    }

    @Override
    public final boolean handle(DownloadTaskEntity downloadTaskEntity) {
        switch (this.mode) {
            case 0:
                YPDownLoadManager.getInstance(this.context).cancel(downloadTaskEntity.getUrl());
                DownloadCenter.getInstance(this.context).pauseTask(downloadTaskEntity.getPlatformId(), downloadTaskEntity.getPfGameId());
                downloadTaskEntity.setStatus(7);
                return true;
            default:
                DownloadCenter.getInstance(this.context).startTask(downloadTaskEntity.getPlatformId(), downloadTaskEntity.getPfGameId());
                Request request = new Request(downloadTaskEntity.getUrl(), downloadTaskEntity.getKey(), downloadTaskEntity.getPlatformId(), downloadTaskEntity.getPfGameId());
                // As on start, status is 1 unless the manager reports waiting, in which case it is
                // 6, and it is set before enqueue.
                if (!YPDownLoadManager.getInstance(AppParamsUtils.getApplication()).isWaiting()) {
                    downloadTaskEntity.setStatus(1);
                } else {
                    downloadTaskEntity.setStatus(6);
                }
                YPDownLoadManager.getInstance(AppParamsUtils.getApplication()).enqueue(request);
                return true;
        }
    }
}
