package com.dalsalor.common.db.entity;

/**
 * The account, server and role last used to apply for a rebate, one row per game (id is the
 * game id); the rebate form is filled from it.
 */
public class CommitRebate {
    private long id;
    private String account;
    private String server;
    private String roleName;

    public CommitRebate(long id, String account, String server, String roleName) {
        this.id = id;
        this.account = account;
        this.server = server;
        this.roleName = roleName;
    }

    public CommitRebate() {
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAccount() {
        return this.account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getServer() {
        return this.server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public String getRoleName() {
        return this.roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

}
