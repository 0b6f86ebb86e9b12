/*
 * Response type built on BaseResult that carries a phone number and an OAuth openid string; the
 * getters and setters store and return them unchanged, and both stay null until set.
 */
package com.dalsalor.buff.mvp.model.entity;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

public class BindWechatRsult extends BaseResult {
    private String phone;
    private String wechatOAuthOpenid;

    public String getPhone() {
        return phone;
    }

    public String getWechatOAuthOpenid() {
        return wechatOAuthOpenid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setWechatOAuthOpenid(String wechatOAuthOpenid) {
        this.wechatOAuthOpenid = wechatOAuthOpenid;
    }
}
