package com.dalsalor.compat_component.mvp.model.entity;

public class CheckRoleTradePopupBean {
    private int status;
    private String content;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
