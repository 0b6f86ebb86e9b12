/*
 * Holds initialisation values on top of BaseResult: an IP string, a channel string and three int
 * settings, through plain accessors with no logic.
 */
package com.dalsalor.buff.mvp.model.entity;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

/**
 * 我的游戏界面初始化接口
 */

public class InitMyGameResult extends BaseResult {
    private String appuserIp;
    private String fanchannel;
    /**
     * onekeyLogin and openScreen are int settings that read 0 when unset; nothing in this class
     * interprets their values.
     */
    private int onekeyLogin;
    private int openScreen;
    /** 2: the home screens are shown in grey; any other value: in colour. */
    private int grayScale;

    public String getAppuserIp() {
        return appuserIp;
    }

    public String getFanchannel() {
        return fanchannel;
    }

    public int getOnekeyLogin() {
        return onekeyLogin;
    }

    public int getOpenScreen() {
        return openScreen;
    }

    public int getGrayScale() {
        return grayScale;
    }

    public void setAppuserIp(String appuserIp) {
        this.appuserIp = appuserIp;
    }

    public void setFanchannel(String fanchannel) {
        this.fanchannel = fanchannel;
    }

    public void setOnekeyLogin(int onekeyLogin) {
        this.onekeyLogin = onekeyLogin;
    }

    public void setOpenScreen(int openScreen) {
        this.openScreen = openScreen;
    }
}
