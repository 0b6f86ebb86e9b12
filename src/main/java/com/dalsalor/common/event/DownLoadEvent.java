/*
 * Carries one download status report: the URL concerned and an int status. It also holds a failure
 * reason, an isFirstRequest value and a time, which only their setters fill.
 */
package com.dalsalor.common.event;

public class DownLoadEvent {
    private String url;
    private int status;
    /**
     * Status codes run from 0 to 9 with no gaps, and three of them (7, 8 and 9) are declared at
     * the end of the class. getStatus returns the raw int, so callers compare it against these
     * values.
     */
    public static int DOWNLOAD_STATUS_BEGIN=0;
    public static int DOWNLOAD_STATUS_FINISH=1;
    public static int DOWNLOAD_STATUS_INSTALLED=2;
    public static int DOWNLOAD_STATUS_FILED=3;
    public static int DOWNLOAD_STATUS_GET_URL=4;
    public static int DOWNLOAD_STATUS_PAUSE=5;
    public static int DOWNLOAD_STATUS_GOON=6;


    public DownLoadEvent() {
    }

    /**
     * Sets only url and status. failReason stays null, and isFirstRequest and time stay 0, until
     * their setters run.
     */
    public DownLoadEvent(String url, int status) {
        this.url = url;
        this.status = status;
    }


    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    private String failReason;

    private int isFirstRequest;

    public int getIsFirstRequest() {
        return isFirstRequest;
    }

    private long time;


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setIsFirstRequest(int isFirstRequest) {
        this.isFirstRequest = isFirstRequest;
    }

    public void setUrl(String url) {
        this.url = url;
    }
    public static int DOWNLOAD_STATUS_PACKGE_SUCCESS=7;
    public static int DOWNLOAD_STATUS_PACKGE_ERROR=8;
    public static int DOWNLOAD_STATUS_START_INSTALL=9;

}
