/*
 * A status code and a content String; it does not extend BaseResult.
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class CheckRoleTradePopupBean {
    private int status;
    private String content;

    public int getStatus() {
        return status;
    }

    public String getContent() {
        return content;
    }
}
