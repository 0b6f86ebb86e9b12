package com.dalsalor.buff.download;

import com.dalsalor.data_component.entity.DownloadTaskEntity;

import java.io.File;
import java.util.List;

/**
 * The task store that YPDownLoadManager reports a download's progress and end to
 * (DownloadCenter).
 */
public interface ICenter {
    List<DownloadTaskEntity> all();

    void finishTask(String url, File path);

    DownloadTaskEntity getTaskByLocalPath(String localPath);

    void updateDownTask(String url, int packCount, long done, long allLength);
}
