package com.dalsalor.compat_component.mvp.model.entity;

public class StringListResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

    }
}
