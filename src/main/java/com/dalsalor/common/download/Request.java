package com.dalsalor.common.download;

/**
 * One queued download of {@link YPDownLoadManager}: the url, the file name to save it under and
 * the listener told about its progress. A download that fails is tried again up to ten times.
 */
public class Request {
    private static final int MAX_TRY_TIMES = 10;

    private final String url;
    private String apkName;
    private IDownloadListener listener;
    private int currentTimes;

    public Request(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getApkName() {
        return apkName;
    }

    public void setApkName(String apkName) {
        this.apkName = apkName;
    }

    public IDownloadListener getListener() {
        return listener;
    }

    public void setListener(IDownloadListener listener) {
        this.listener = listener;
    }

    public int getCurrentTimes() {
        return currentTimes;
    }

    /**
     * Counts one more try; false once the ten retries are used up.
     */
    public boolean tryNext() {
        if (currentTimes >= MAX_TRY_TIMES) {
            return false;
        }
        currentTimes++;
        return true;
    }
}
