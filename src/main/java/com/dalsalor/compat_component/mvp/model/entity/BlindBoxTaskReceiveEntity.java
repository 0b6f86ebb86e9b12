/*
 * Holds a reward result: the coin icon, an award type, the ordinary count, a VIP flag and a
 * separate VIP count. Its five fields share names and types with fields of BlindBoxTaskEntity, but
 * nothing in this code copies values between the two classes. All fields start initialized, so
 * getters never return null unless a setter stored null.
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class BlindBoxTaskReceiveEntity {

    private String propIcon = "";
    private int awardType = 0;
    private int num = 0;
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
