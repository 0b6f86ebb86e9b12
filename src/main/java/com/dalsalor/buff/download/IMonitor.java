package com.dalsalor.buff.download;

import com.dalsalor.data_component.entity.DownloadTaskEntity;

/**
 * Told of each tap on a download button: the task, its list position and the action's name
 * (download, pause, continue, install, open ...), for the screen's analytics.
 */
public interface IMonitor {
    void growinIo(DownloadTaskEntity task, int position, String action);
}
