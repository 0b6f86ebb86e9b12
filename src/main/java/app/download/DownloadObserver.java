/*
 * Notified by dispatch with each task before the filters or handle run.
 */
package app.download;

import com.dalsalor.data_component.entity.DownloadTaskEntity;

public interface DownloadObserver {
    void onChanged(DownloadTaskEntity entity);
}
