/*
 * Mutable data holder for one record of twelve fields: five String values (download_url,
 * platformname, pfgamename, extra, icon), five int ids and type codes, a boxed Long id and a long
 * download_time. It is filled either all at once by the twelve-argument constructor or field by
 * field through the setters. No method reads another field or checks a value, so each getter
 * returns exactly what was last stored.
 */
package com.dalsalor.common.db.entity;

public class SubPackage {
    /**
     * Boxed Long, unlike the primitive fields, so it can be null. The no-argument constructor
     * leaves it null, the ints and download_time at 0, and the strings at null.
     */
    private Long id;
    private String download_url;
    private int pfgameid;
    private int platformid;
    private String platformname;
    private String pfgamename;
    private int gameId;
    private String extra;
    private int formType;
    private long download_time;
    private String icon;
    private int gameType;

    /**
     * Arguments bind by position. pfgameid, platformid, gameId, formType and gameType are all int
     * and sit among String parameters, so swapping two of them still compiles and stores the
     * values in the wrong fields.
     */
    public SubPackage(Long id, String download_url, int pfgameid, int platformid, String platformname, String pfgamename, int gameId, String extra, int formType, long download_time, String icon, int gameType) {
        this.id = id;
        this.download_url = download_url;
        this.pfgameid = pfgameid;
        this.platformid = platformid;
        this.platformname = platformname;
        this.pfgamename = pfgamename;
        this.gameId = gameId;
        this.extra = extra;
        this.formType = formType;
        this.download_time = download_time;
        this.icon = icon;
        this.gameType = gameType;
    }

    public SubPackage() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDownload_url() {
        return this.download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public int getPfgameid() {
        return this.pfgameid;
    }

    public void setPfgameid(int pfgameid) {
        this.pfgameid = pfgameid;
    }

    public int getPlatformid() {
        return this.platformid;
    }

    public void setPlatformid(int platformid) {
        this.platformid = platformid;
    }

    public String getPlatformname() {
        return this.platformname;
    }

    public void setPlatformname(String platformname) {
        this.platformname = platformname;
    }

    public String getPfgamename() {
        return this.pfgamename;
    }

    public void setPfgamename(String pfgamename) {
        this.pfgamename = pfgamename;
    }

    public int getGameId() {
        return this.gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public String getExtra() {
        return this.extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public int getFormType() {
        return this.formType;
    }

    public void setFormType(int formType) {
        this.formType = formType;
    }

    public long getDownload_time() {
        return this.download_time;
    }

    public void setDownload_time(long download_time) {
        this.download_time = download_time;
    }

    public String getIcon() {
        return this.icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getGameType() {
        return this.gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

}
