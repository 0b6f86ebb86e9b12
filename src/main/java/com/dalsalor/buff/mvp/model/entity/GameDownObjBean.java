/*
 * Holds one platform's download details for a game, with getters and setters and a toString that
 * prints all seven fields in declaration order. The platformId field is reached through accessors
 * named Platfgame rather than Platform.
 */
package com.dalsalor.buff.mvp.model.entity;

public class GameDownObjBean {

    private int platformId;
    private int pfgameId;
    private String gameDownUrl;
    private int gameType;
    private String platformicon;
    private String platformname;
    private int showState;

    /**
     * Writes platformId, since there is no field named platfgameId. For example, setPlatfgameId(7)
     * makes getPlatfgameId() return 7 and toString show platformId=7.
     */
    public void setPlatfgameId(int platfgameId) {
        this.platformId = platfgameId;
    }

    public int getPlatfgameId() {
        return platformId;
    }

    public int getPfgameId() {
        return pfgameId;
    }

    public void setPfgameId(int pfgameId) {
        this.pfgameId = pfgameId;
    }

    public String getGameDownUrl() {
        return gameDownUrl;
    }

    public void setGameDownUrl(String gameDownUrl) {
        this.gameDownUrl = gameDownUrl;
    }

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public String getPlatformicon() {
        return platformicon;
    }

    public void setPlatformicon(String platformicon) {
        this.platformicon = platformicon;
    }

    public String getPlatformname() {
        return platformname;
    }

    public void setPlatformname(String platformname) {
        this.platformname = platformname;
    }

    public int getShowState() {
        return showState;
    }

    public void setShowState(int showState) {
        this.showState = showState;
    }

    /**
     * Wraps the three String fields in single quotes and leaves the ints bare, as in
     * {platformId=1, pfgameId=2, gameDownUrl='u', ...}. A null string prints as 'null'.
     */
    @Override
    public String toString() {
        return "{" +
                "platformId=" + platformId +
                ", pfgameId=" + pfgameId +
                ", gameDownUrl='" + gameDownUrl + '\'' +
                ", gameType=" + gameType +
                ", platformicon='" + platformicon + '\'' +
                ", platformname='" + platformname + '\'' +
                ", showState=" + showState +
                '}';
    }
}
