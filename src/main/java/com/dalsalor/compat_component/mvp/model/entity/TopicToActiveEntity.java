/*
 * Pairs a picture string with a url string, both null when absent.
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class TopicToActiveEntity {
    private String pic;
    private String url;

    public String getPic() {
        return pic;
    }

    public String getUrl() {
        return url;
    }
}
