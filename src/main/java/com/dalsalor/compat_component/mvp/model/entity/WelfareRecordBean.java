package com.dalsalor.compat_component.mvp.model.entity;

public class WelfareRecordBean {
    private int id;
    private String fanAccount;
    private String roleName;
    private String server;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFanAccount() {
        return fanAccount;
    }

    public void setFanAccount(String fanAccount) {
        this.fanAccount = fanAccount;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }
}
