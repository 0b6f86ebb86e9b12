/*
 * Holds a user's counts and icons for two prop tiers, lower and high, each tier as a count plus an
 * icon string. The counts start at 0 and the icons at empty strings, so a fresh instance describes
 * a user with no props of either tier and no icons to draw.
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class BlindBoxUserInfo {

    private int lowerPropNum = 0;   //低级道具数量
    private int highPropNum = 0;    //高级道具数量
    private String lowerPropIcon = "";  //低级道具icon
    private String highPropIcon = "";   //高级道具ICON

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

    /**
     * Prints both counts before both icons, so the output is ordered by kind of value rather than
     * grouped by tier.
     */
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
