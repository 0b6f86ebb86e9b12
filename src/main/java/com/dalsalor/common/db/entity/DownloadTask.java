/*
 * Holds one download's record as plain fields, with a getter and setter per field, plus a public
 * listener field that neither constructor sets. A record is built either all at once through the
 * 27-argument constructor, or empty through the no-argument one and then filled with setters. No
 * method checks or derives any value, so every rule about the fields is up to the callers.
 */
package com.dalsalor.common.db.entity;

import com.dalsalor.common.download.IDownloadListener;

/**
 * A download kept in the DOWNLOAD_TASK table; the game list beans extend it so a row can be built
 * from the list item.
 */
public class DownloadTask {
    /**
     * A primitive long, so an unset id reads as 0; unlike SubPackage's Long key, there is no null
     * to mark a record without an id.
     */
    private long id;
    private String path;
    private String key;
    private String url;
    private String extra;
    private int gameId;
    private String icon;
    private String packageName;
    private String agent;
    private long createTime;
    private int isGame;
    private int status;
    private int subpackTimes;
    /**
     * Stored independently of offset and total; nothing in this class recomputes one from the
     * others, so a caller that changes offset must also set progress if the two should match.
     */
    private int progress;
    private String gamename;
    private int classifygameId;
    private String pfgamename;
    private boolean showInstalled;
    /**
     * Kept as long, like the offset and total that IDownloadListener reports, so values beyond the
     * int range fit.
     */
    private long offset;
    private long time;
    private long total;
    private int pfGameId;
    private int platformId;
    private int formType;
    private int packageType;
    private String realGamename;
    private String suffixGamename;
    /** The listener of the running download; not stored. */
    public IDownloadListener downloadListener;

    /**
     * Assigns each argument to the field of the same name, in declaration order. Many neighbouring
     * parameters share a type (pfGameId, platformId, formType and packageType are all int), so a
     * call that swaps two of them still compiles; match arguments by position against this list.
     * downloadListener stays null.
     */
    public DownloadTask(long id, String path, String key, String url, String extra, int gameId, String icon, String packageName, String agent, long createTime, int isGame, int status, int subpackTimes, int progress, String gamename, int classifygameId, String pfgamename, boolean showInstalled, long offset, long time, long total, int pfGameId, int platformId, int formType, int packageType, String realGamename, String suffixGamename) {
        this.id = id;
        this.path = path;
        this.key = key;
        this.url = url;
        this.extra = extra;
        this.gameId = gameId;
        this.icon = icon;
        this.packageName = packageName;
        this.agent = agent;
        this.createTime = createTime;
        this.isGame = isGame;
        this.status = status;
        this.subpackTimes = subpackTimes;
        this.progress = progress;
        this.gamename = gamename;
        this.classifygameId = classifygameId;
        this.pfgamename = pfgamename;
        this.showInstalled = showInstalled;
        this.offset = offset;
        this.time = time;
        this.total = total;
        this.pfGameId = pfGameId;
        this.platformId = platformId;
        this.formType = formType;
        this.packageType = packageType;
        this.realGamename = realGamename;
        this.suffixGamename = suffixGamename;
    }

    /**
     * Leaves numbers at 0, strings null and showInstalled false, for filling the fields one by one
     * with setters.
     */
    public DownloadTask() {
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getExtra() {
        return this.extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public int getGameId() {
        return this.gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public String getIcon() {
        return this.icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAgent() {
        return this.agent;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getIsGame() {
        return this.isGame;
    }

    public void setIsGame(int isGame) {
        this.isGame = isGame;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSubpackTimes() {
        return this.subpackTimes;
    }

    public void setSubpackTimes(int subpackTimes) {
        this.subpackTimes = subpackTimes;
    }

    public int getProgress() {
        return this.progress;
    }

    /**
     * Stores any int as given; no clamping to a range such as 0 to 100 happens here.
     */
    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getGamename() {
        return this.gamename;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public int getClassifygameId() {
        return this.classifygameId;
    }

    public void setClassifygameId(int classifygameId) {
        this.classifygameId = classifygameId;
    }

    public String getPfgamename() {
        return this.pfgamename;
    }

    public void setPfgamename(String pfgamename) {
        this.pfgamename = pfgamename;
    }

    public boolean getShowInstalled() {
        return this.showInstalled;
    }

    public void setShowInstalled(boolean showInstalled) {
        this.showInstalled = showInstalled;
    }

    public long getOffset() {
        return this.offset;
    }

    /**
     * Does not touch progress or total; the caller keeps those consistent.
     */
    public void setOffset(long offset) {
        this.offset = offset;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getTotal() {
        return this.total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public int getPfGameId() {
        return this.pfGameId;
    }

    public void setPfGameId(int pfGameId) {
        this.pfGameId = pfGameId;
    }

    public int getPlatformId() {
        return this.platformId;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

    public int getFormType() {
        return this.formType;
    }

    public void setFormType(int formType) {
        this.formType = formType;
    }

    public int getPackageType() {
        return this.packageType;
    }

    public void setPackageType(int packageType) {
        this.packageType = packageType;
    }

    public String getRealGamename() {
        return this.realGamename;
    }

    public void setRealGamename(String realGamename) {
        this.realGamename = realGamename;
    }

    public String getSuffixGamename() {
        return this.suffixGamename;
    }

    public void setSuffixGamename(String suffixGamename) {
        this.suffixGamename = suffixGamename;
    }

}
