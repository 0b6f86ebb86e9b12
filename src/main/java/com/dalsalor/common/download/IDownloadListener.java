package com.dalsalor.common.download;

import java.io.File;

/**
 * Progress of one download of {@link YPDownLoadManager}, called with the download's url.
 */
public interface IDownloadListener {
    void startDown(String url, long offset, long total);

    void downding(String url, long offset, long total);

    void filish(String url, File file);

    void fail(String url, int code, String error);

    void canceled(String url);
}
