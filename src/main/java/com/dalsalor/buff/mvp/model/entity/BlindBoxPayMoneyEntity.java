/*
 * Holds a daily and a total amount as strings, not numbers, so callers must parse them before
 * doing any arithmetic.
 */
package com.dalsalor.buff.mvp.model.entity;

public class BlindBoxPayMoneyEntity {
    /**
     * Both fields start as empty strings, so the getters and toString give "" rather than null
     * until a setter stores something else.
     */
    private String dayRealMoney = "";
    private String totalRealMoney = "";

    public String getDayRealMoney() {
        return dayRealMoney;
    }

    public String getTotalRealMoney() {
        return totalRealMoney;
    }

    public void setDayRealMoney(String dayRealMoney) {
        this.dayRealMoney = dayRealMoney;
    }

    public void setTotalRealMoney(String totalRealMoney) {
        this.totalRealMoney = totalRealMoney;
    }

    @Override
    public String toString() {
        return "BlindBoxPayMoneyEntity{" +
                "dayRealMoney='" + dayRealMoney + '\'' +
                ", totalRealMoney='" + totalRealMoney + '\'' +
                '}';
    }
}
