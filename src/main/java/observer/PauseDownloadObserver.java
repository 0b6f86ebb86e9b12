/*
 * Sends ReportCenter a paused status for the task, keyed by the task's URL, each time the download
 * interceptor notifies this observer.
 */
package observer;

import android.content.Context;

import com.dalsalor.buff.download.report.ReportCenter;
import com.dalsalor.common.event.DownLoadEvent;
import com.dalsalor.data_component.entity.DownloadTaskEntity;

/**
 * Pausing a download reports the pause.
 */
public final class PauseDownloadObserver extends BaseDownloadObserver {
    public PauseDownloadObserver(Context context) {
        super(context);
    }

    @Override
    public void onChanged(DownloadTaskEntity entity) {
        // A fresh event is built per call from the task's current URL.
        ReportCenter.getInstance(context).reportDownloadStatus(entity,
                new DownLoadEvent(entity.getUrl(), DownLoadEvent.DOWNLOAD_STATUS_PAUSE));
    }
}
