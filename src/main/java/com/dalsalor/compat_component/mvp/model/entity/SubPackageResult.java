/*
 * Holds a data string, an isSpread int, an agent string and its own msg field, each read-only and
 * null or 0 when absent.
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class SubPackageResult extends BaseResult {
    private String data;
    private int isSpread;
    private String agent;
    private String msg;

    public String getData() {
        return data;
    }

    public int getIsSpread() {
        return isSpread;
    }

    public String getAgent() {
        return agent;
    }

    public String getMsg() {
        return msg;
    }
}
