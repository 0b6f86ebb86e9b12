/*
 * Describes one downloadable game entry as a mutable bean with plain accessors and a toString that
 * prints every field inside braces.
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class GameDownObjBean{

    private int platformId;
    private int pfgameId;
    private String gameDownUrl;
    private int gameType;
    private String platformicon;
    private String platformname;
    private int showState;

    public String getGameDownUrl() {
        return gameDownUrl;
    }

    public int getGameType() {
        return gameType;
    }

    public int getPfgameId() {
        return pfgameId;
    }

    /**
     * This pair is the only access to the platformId field; there is no getPlatformId accessor in
     * this class.
     */
    public int getPlatfgameId() {
        return platformId;
    }

    public String getPlatformicon() {
        return platformicon;
    }

    public String getPlatformname() {
        return platformname;
    }

    public int getShowState() {
        return showState;
    }

    public void setGameDownUrl(String gameDownUrl) {
        this.gameDownUrl = gameDownUrl;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public void setPfgameId(int pfgameId) {
        this.pfgameId = pfgameId;
    }

    public void setPlatfgameId(int platformId) {
        this.platformId = platformId;
    }

    public void setPlatformicon(String platformicon) {
        this.platformicon = platformicon;
    }

    public void setPlatformname(String platformname) {
        this.platformname = platformname;
    }

    public void setShowState(int showState) {
        this.showState = showState;
    }

    /**
     * Prints all seven fields and wraps the three string fields in single quotes. A null string
     * shows as 'null' inside the quotes, because string concatenation turns null into that text.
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
