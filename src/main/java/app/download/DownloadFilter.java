/*
 * Veto check run by dispatch; returning false stops processing before handle.
 */
package app.download;

import com.dalsalor.data_component.entity.DownloadTaskEntity;

public interface DownloadFilter {
    boolean accept(DownloadTaskEntity entity);
}
