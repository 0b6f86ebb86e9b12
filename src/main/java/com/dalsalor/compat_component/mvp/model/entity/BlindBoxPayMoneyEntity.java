/*
 * Holds two spending amounts, today's and the running weekly total, kept as strings rather than
 * numbers, so any arithmetic needs parsing by the caller; both start empty, so the getters return
 * non-null text unless a setter stores null.
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class BlindBoxPayMoneyEntity {
    private String dayRealMoney = "";    //今日消费的币(RMB)
    private String totalRealMoney = ""; //当前周累计消费金额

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
