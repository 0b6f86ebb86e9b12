/*
 * Holds an id and three strings behind getters only; nothing in the class assigns them, so they
 * stay 0 and null until set from outside.
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class WelfareRecordBean {
    private int id;
    private String fanAccount;
    private String roleName;
    private String server;

    public int getId() {
        return id;
    }

    public String getFanAccount() {
        return fanAccount;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getServer() {
        return server;
    }
}
