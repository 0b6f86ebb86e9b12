package com.dalsalor.buff.mvp.model.entity.Issue;

public class ImageInfo {
    public String gifUrl;
    public String url;

    public String getGifUrl() {
        return gifUrl;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
