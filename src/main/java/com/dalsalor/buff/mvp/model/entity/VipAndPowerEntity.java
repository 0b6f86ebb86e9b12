/*
 * Holds three display strings for one privilege row: a VIP level, its privilege and the condition
 * for it. All three are set together in the constructor and can be changed one by one through
 * setters, with nothing validated or checked for null.
 */
package com.dalsalor.buff.mvp.model.entity;

//用户特权实体
public class VipAndPowerEntity {
    private String vip;
    private String power;
    private String condition;

    public VipAndPowerEntity(String vip, String power,String condition) {
        this.vip = vip;
        this.power = power;
        this.condition = condition;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

}
