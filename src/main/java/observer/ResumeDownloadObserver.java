/*
 * Sends ReportCenter a continuing status for the task, keyed by the task's URL, each time the
 * download interceptor notifies this observer.
 */
package observer;

import android.content.Context;

import com.dalsalor.buff.download.report.ReportCenter;
import com.dalsalor.common.event.DownLoadEvent;
import com.dalsalor.data_component.entity.DownloadTaskEntity;

/**
 * Resuming a download reports that it goes on.
 */
public final class ResumeDownloadObserver extends BaseDownloadObserver {
    public ResumeDownloadObserver(Context context) {
        super(context);
    }

    @Override
    public void onChanged(DownloadTaskEntity entity) {
        // Same shape as the pause report; only the status constant differs.
        ReportCenter.getInstance(context).reportDownloadStatus(entity,
                new DownLoadEvent(entity.getUrl(), DownLoadEvent.DOWNLOAD_STATUS_GOON));
    }
}
