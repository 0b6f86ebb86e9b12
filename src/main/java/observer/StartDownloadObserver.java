package observer;

import android.content.Context;

import com.dalsalor.buff.download.report.ReportCenter;
import com.dalsalor.common.event.DownLoadEvent;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.data_component.entity.DownloadTaskEntity;

/**
 * Starting a download: a task without an address reports that its address is being fetched.
 */
public final class StartDownloadObserver extends BaseDownloadObserver {
    public StartDownloadObserver(Context context) {
        super(context);
    }

    @Override
    public void onChanged(DownloadTaskEntity entity) {
        if (StringUtil.isEmpty(entity.getUrl())) {
            ReportCenter.getInstance(context).reportDownloadStatus(entity,
                    new DownLoadEvent(entity.getUrl(), DownLoadEvent.DOWNLOAD_STATUS_GET_URL));
        }
    }
}
