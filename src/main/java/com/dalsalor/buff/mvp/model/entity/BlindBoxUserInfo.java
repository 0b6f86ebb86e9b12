/*
 * Keeps the user's balance of two tiers of draw tickets, lower and high, each stored as an int
 * count together with an icon string. Counts start at 0 and icons start as empty strings. The
 * setters store whatever they are given, including negative counts, and toString prints all four
 * fields.
 */
package com.dalsalor.buff.mvp.model.entity;

public class BlindBoxUserInfo {
    /**
     * The lower-tier and high-tier values are independent; nothing ties a count to its icon.
     */
    private int lowerPropNum = 0;   //低级抽奖券数量
    private int highPropNum = 0;    //高级抽奖券数量
    private String lowerPropIcon = "";  //低级抽奖券
    private String highPropIcon = "";   //高级抽奖券

    public String getHighPropIcon() {
        return highPropIcon;
    }

    public int getHighPropNum() {
        return highPropNum;
    }

    public String getLowerPropIcon() {
        return lowerPropIcon;
    }

    public int getLowerPropNum() {
        return lowerPropNum;
    }

    public void setHighPropIcon(String highPropIcon) {
        this.highPropIcon = highPropIcon;
    }

    public void setHighPropNum(int highPropNum) {
        this.highPropNum = highPropNum;
    }

    public void setLowerPropIcon(String lowerPropIcon) {
        this.lowerPropIcon = lowerPropIcon;
    }

    public void setLowerPropNum(int lowerPropNum) {
        this.lowerPropNum = lowerPropNum;
    }

    @Override
    public String toString() {
        return "BlindBoxUserInfo{" +
                "lowerPropNum=" + lowerPropNum +
                ", highPropNum=" + highPropNum +
                ", lowerPropIcon='" + lowerPropIcon + '\'' +
                ", highPropIcon='" + highPropIcon + '\'' +
                '}';
    }
}
