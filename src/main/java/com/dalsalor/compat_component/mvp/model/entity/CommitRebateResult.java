package com.dalsalor.compat_component.mvp.model.entity;

public class CommitRebateResult extends BaseResult {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
