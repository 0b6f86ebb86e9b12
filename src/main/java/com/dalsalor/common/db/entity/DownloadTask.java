package com.dalsalor.common.db.entity;

public class DownloadTask {
    private int pfGameId;
    private int status;
    private String path;
    private String url;
    private int offset;
    private String key;
    private int platformId;
    private String gamename;
    private int subpackTimes;
    private int packageType;
    private String agent;
    private int isGame;
    private long total;
    private String packageName;
    private int progress;
    private int classifygameId;
    private String icon;
    private String pfgamename;
    private String realGamename;
    private String suffixGamename;
    private long id;
    private int formType;
    private String extra;
    private long createTime;
    private boolean showInstalled;
    private int gameId;

    public int getPfGameId() {
        return pfGameId;
    }

    public void setPfGameId(int pfGameId) {
        this.pfGameId = pfGameId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getPlatformId() {
        return platformId;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

    public String getGamename() {
        return gamename;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public int getSubpackTimes() {
        return subpackTimes;
    }

    public void setSubpackTimes(int subpackTimes) {
        this.subpackTimes = subpackTimes;
    }

    public int getPackageType() {
        return packageType;
    }

    public void setPackageType(int packageType) {
        this.packageType = packageType;
    }

    public String getAgent() {
        return agent;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public int getIsGame() {
        return isGame;
    }

    public void setIsGame(int isGame) {
        this.isGame = isGame;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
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

    public String getPfgamename() {
        return pfgamename;
    }

    public void setPfgamename(String pfgamename) {
        this.pfgamename = pfgamename;
    }

    public String getRealGamename() {
        return realGamename;
    }

    public void setRealGamename(String realGamename) {
        this.realGamename = realGamename;
    }

    public String getSuffixGamename() {
        return suffixGamename;
    }

    public void setSuffixGamename(String suffixGamename) {
        this.suffixGamename = suffixGamename;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getFormType() {
        return formType;
    }

    public void setFormType(int formType) {
        this.formType = formType;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public boolean getShowInstalled() {
        return showInstalled;
    }

    public void setShowInstalled(boolean showInstalled) {
        this.showInstalled = showInstalled;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }
}
