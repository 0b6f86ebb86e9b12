package com.dalsalor.compat_component.mvp.model.entity;

public class BaseDataResult extends BaseResult {
    private String data;
    private String title;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
