package com.dalsalor.compat_component.mvp.model.entity;

public class UserInfoResult extends BaseResult {
    private com.dalsalor.common.db.entity.UserDataBean data;
    private String wechatOAuthOpenid;

    public com.dalsalor.common.db.entity.UserDataBean getData() {
        return data;
    }

    public void setData(com.dalsalor.common.db.entity.UserDataBean data) {
        this.data = data;
    }

    public String getWechatOAuthOpenid() {
        return wechatOAuthOpenid;
    }
}
