package observer;

import android.content.Context;

import com.dalsalor.buff.download.notify.DownloadNotifyManager;
import com.dalsalor.data_component.entity.DownloadTaskEntity;

/**
 * Installing a downloaded game: its "download complete" notification is taken away.
 */
public final class FileCleanupObserver extends BaseDownloadObserver {
    public FileCleanupObserver(Context context) {
        super(context);
    }

    @Override
    public void onChanged(DownloadTaskEntity entity) {
        DownloadNotifyManager.getInstance(context).removeNotify(entity);
    }
}
