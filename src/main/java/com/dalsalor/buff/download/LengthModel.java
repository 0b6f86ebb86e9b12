package com.dalsalor.buff.download;

/**
 * The longest length a download's server reported, and how often a short file was fetched again.
 */
public class LengthModel {
    private String url;
    private long length;
    private int tryTimes;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public int getTryTimes() {
        return tryTimes;
    }

    public void setTryTimes(int tryTimes) {
        this.tryTimes = tryTimes;
    }
}
