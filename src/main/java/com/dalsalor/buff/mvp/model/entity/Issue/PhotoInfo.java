/*
 * Pairs a photo's url with its fid as two freely settable strings with no checks; ProfileInfo
 * keeps a list of these.
 */
package com.dalsalor.buff.mvp.model.entity.Issue;

public class PhotoInfo {
    private String url;
    private String fid;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }
}
