/*
 * Carries five reward fields whose names and types match the same fields in BlindBoxTaskEntity:
 * the icon, the award type, the count, the VIP flag and the VIP count. The defaults are 0 and
 * empty strings, so an unset instance reports nothing rather than null.
 */
package com.dalsalor.buff.mvp.model.entity;

public class BlindBoxTaskReceiveEntity {
    private String propIcon = "";
    private int awardType = 0;
    private int num = 0;
    /**
     * isVip is an int flag read as 0 or 1 elsewhere in these entities; nothing here checks the
     * value.
     */
    private int isVip = 0;
    private int vipNum = 0;

    public int getAwardType() {
        return awardType;
    }

    public int getIsVip() {
        return isVip;
    }

    public int getNum() {
        return num;
    }

    public String getPropIcon() {
        return propIcon;
    }

    public int getVipNum() {
        return vipNum;
    }

    public void setAwardType(int awardType) {
        this.awardType = awardType;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPropIcon(String propIcon) {
        this.propIcon = propIcon;
    }

    public void setVipNum(int vipNum) {
        this.vipNum = vipNum;
    }

    @Override
    public String toString() {
        return "BlindBoxTaskReceiveEntity{" +
                "propIcon='" + propIcon + '\'' +
                ", awardType=" + awardType +
                ", num=" + num +
                ", isVip=" + isVip +
                ", vipNum=" + vipNum +
                '}';
    }
}
