/*
 * Carries a UserDataBean from the common db entity package plus a wechatOAuthOpenid string.
 * setData lets a caller replace the user data after it is read.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import com.dalsalor.common.db.entity.UserDataBean;

public class UserInfoResult extends BaseResult {
    private UserDataBean data;
    private String wechatOAuthOpenid;

    public UserDataBean getData() {
        return data;
    }

    public void setData(UserDataBean data) {
        this.data = data;
    }

    public String getWechatOAuthOpenid() {
        return wechatOAuthOpenid;
    }
}
