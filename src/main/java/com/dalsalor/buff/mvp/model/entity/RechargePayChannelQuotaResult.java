/*
 * Holds per-order and per-day payment limits for two channels as four ints set directly on the
 * result, which extends BaseResult with no nested data bean. The getters and setters only copy
 * values. Nothing checks that an order limit stays at or below its daily limit, so aliMoney 5000
 * with aliDayMoney 3000 is stored as given.
 */
package com.dalsalor.buff.mvp.model.entity;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

public class RechargePayChannelQuotaResult extends BaseResult {

    /**
     * Whole-number ints, unlike the string amounts used elsewhere; unset limits read 0.
     */
    private int aliDayMoney;//	支付宝一天的额度
    private int aliMoney;//	支付宝一单的额度
    private int wxDayMoney;//	微信一天的限额
    private int wxMoney;//	微信一单限额

    public int getAliDayMoney() {
        return aliDayMoney;
    }

    public void setAliDayMoney(int aliDayMoney) {
        this.aliDayMoney = aliDayMoney;
    }

    public int getAliMoney() {
        return aliMoney;
    }

    public void setAliMoney(int aliMoney) {
        this.aliMoney = aliMoney;
    }

    public int getWxDayMoney() {
        return wxDayMoney;
    }

    public void setWxDayMoney(int wxDayMoney) {
        this.wxDayMoney = wxDayMoney;
    }

    public int getWxMoney() {
        return wxMoney;
    }

    public void setWxMoney(int wxMoney) {
        this.wxMoney = wxMoney;
    }
}
