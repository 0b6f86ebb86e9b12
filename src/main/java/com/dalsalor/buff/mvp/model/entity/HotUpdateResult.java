/*
 * Holds a cdnUrl string and an int status on top of BaseResult, through plain accessors with no
 * checks; status defaults to 0 and cdnUrl to null.
 */
package com.dalsalor.buff.mvp.model.entity;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

/**
 * 热更新结果类
 */
public class HotUpdateResult extends BaseResult{

    private String cdnUrl;
    private int status;


    public String getCdnUrl() {
        return cdnUrl;
    }

    public void setCdnUrl(String cdnUrl) {
        this.cdnUrl = cdnUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
