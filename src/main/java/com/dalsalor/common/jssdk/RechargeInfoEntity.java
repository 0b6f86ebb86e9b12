/*
 * Serializable bean of game, platform and player-input details with discount and minimum-amount
 * values. Every field has a plain getter and setter that store and return values unchanged, with
 * no validation or conversion.
 */
package com.dalsalor.common.jssdk;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping fields makes copies serialized before the change fail to deserialize.
 */
public class RechargeInfoEntity  implements Serializable {

    /**
     * Boxed Integer, unlike the other numeric fields, so it stays null when never set instead of
     * defaulting to 0.
     */
    private Integer baiduId;

    /**
     * Primitive float, so an unset value reads 0.0 and cannot be told apart from an explicit zero;
     * the same holds for refillDiscount.
     */
    private float fristDiscount;

    private int gameType;

    private String gameicon;

    private String gamename;

    private String inputQq; // 游戏QQ

    private String inputRemark;     // 游戏备注

    private String inputRolename; // 游戏角色名

    private String inputServer;     // 游戏服

    /**
     * Kept as text, not a number; code comparing amounts has to parse it and deal with null or
     * non-numeric content itself.
     */
    private String minMoney; // 最小支付金额

    /**
     * Unset int fields such as this and platformId read 0.
     */
    private int pfgameId;

    private int platformId;

    private String platformicon;

    private String platformname;

    private String realGamename;

    private float refillDiscount; // 累充折扣

    private String suffixGamename;


    public Integer getBaiduId() {
        return baiduId;
    }

    public float getFristDiscount() {
        return fristDiscount;
    }

    public int getGameType() {
        return gameType;
    }

    public String getGameicon() {
        return gameicon;
    }

    public String getGamename() {
        return gamename;
    }

    public String getInputQq() {
        return inputQq;
    }

    public String getInputRemark() {
        return inputRemark;
    }

    public String getInputRolename() {
        return inputRolename;
    }

    public String getInputServer() {
        return inputServer;
    }

    public String getMinMoney() {
        return minMoney;
    }

    public int getPfgameId() {
        return pfgameId;
    }

    public int getPlatformId() {
        return platformId;
    }

    public String getPlatformicon() {
        return platformicon;
    }

    public String getPlatformname() {
        return platformname;
    }

    public String getRealGamename() {
        return realGamename;
    }

    public float getRefillDiscount() {
        return refillDiscount;
    }

    public String getSuffixGamename() {
        return suffixGamename;
    }

    /**
     * Accepts null, which getBaiduId then returns unchanged; auto-unboxing that result into an int
     * throws NullPointerException.
     */
    public void setBaiduId(Integer baiduId) {
        this.baiduId = baiduId;
    }

    public void setFristDiscount(float fristDiscount) {
        this.fristDiscount = fristDiscount;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public void setGameicon(String gameicon) {
        this.gameicon = gameicon;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public void setInputQq(String inputQq) {
        this.inputQq = inputQq;
    }

    public void setInputRemark(String inputRemark) {
        this.inputRemark = inputRemark;
    }

    public void setInputRolename(String inputRolename) {
        this.inputRolename = inputRolename;
    }

    public void setInputServer(String inputServer) {
        this.inputServer = inputServer;
    }

    /**
     * Stored exactly as given; no check that the text is a valid amount.
     */
    public void setMinMoney(String minMoney) {
        this.minMoney = minMoney;
    }

    public void setPfgameId(int pfgameId) {
        this.pfgameId = pfgameId;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

    public void setPlatformicon(String platformicon) {
        this.platformicon = platformicon;
    }

    public void setPlatformname(String platformname) {
        this.platformname = platformname;
    }

    public void setRealGamename(String realGamename) {
        this.realGamename = realGamename;
    }

    public void setRefillDiscount(float refillDiscount) {
        this.refillDiscount = refillDiscount;
    }

    public void setSuffixGamename(String suffixGamename) {
        this.suffixGamename = suffixGamename;
    }
}
