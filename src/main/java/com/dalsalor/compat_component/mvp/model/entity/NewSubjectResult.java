package com.dalsalor.compat_component.mvp.model.entity;

public class NewSubjectResult {
    private String data;
    private String type;
    private int status;
    private int classifygameId;
    private String icon;
    private String gamename;
    private int platformId;
    private int pfGameId;
    private String url;
    private int direction;

    public String getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getClassifygameId() {
        return classifygameId;
    }

    public void setClassifygameId(int classifygameId) {
        this.classifygameId = classifygameId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getGamename() {
        return gamename;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public int getPlatformId() {
        return platformId;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

    public int getPfGameId() {
        return pfGameId;
    }

    public void setPfGameId(int pfGameId) {
        this.pfGameId = pfGameId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }
}
