/*
 * Adds a String data payload and a title to BaseResult's code and message.
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class BaseDataResult extends BaseResult {
    private String data;
    private String title;

    public String getData() {
        return data;
    }

    public String getTitle() {
        return title;
    }
}
