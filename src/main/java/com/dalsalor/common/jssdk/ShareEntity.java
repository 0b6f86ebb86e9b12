package com.dalsalor.common.jssdk;

/**
 * What a web page asks to share: the text, the picture and the link, and the share type.
 */
public class ShareEntity {
    private String title;
    private String content;
    private String icon;
    private String url;
    private int type;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }
}
