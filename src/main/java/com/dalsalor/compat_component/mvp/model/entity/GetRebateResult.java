/*
 * Carries a game's rebate and discount data inside a BaseResult. This covers first and refill
 * discounts, exclusive and general discount objects, status flags with matching messages, and
 * first-charge settings. Two helpers turn the first-charge ints into booleans.
 * getFirstSurplusMoney replaces a missing amount with zero, so callers never get null from it.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import com.dalsalor.data_component.data.ExclusiveDiscountVo;
import com.dalsalor.data_component.data.GameDiscountVo;

import java.util.List;

public class GetRebateResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private ExclusiveDiscountVo exclusiveDiscountVo;
        private float fristDiscount;
        /**
         * Boxed so that an absent value can stay null in the field; the getter hides that null
         * from callers.
         */
        private Double firstSurplusMoney;
        private float refillDiscount;
        private GameDiscountVo discountVo;
        private List<GameDiscountVo> discountVoList;
        private int isSpecialGame;
        private String specialGameMsg;
        private int isVip;
        private String vipMsg;
        private int isWhitelist;
        private int isFirst;
        private float payMoney;
        private int firstChargeConfig;
        /**
         * Amounts in this class use both float and double, so comparing them directly mixes two
         * precisions.
         */
        private double firstChargeMoney;
        private String firstChargeExpire;
        private float tipMoney;


        public ExclusiveDiscountVo getExclusiveDiscountVo() {
            return exclusiveDiscountVo;
        }

        public int getFirstChargeConfig() {
            return firstChargeConfig;
        }

        public double getFirstChargeMoney() {
            return firstChargeMoney;
        }

        public String getFirstChargeExpire() {
            return firstChargeExpire;
        }

        public float getFristDiscount() {
            return fristDiscount;
        }

        /**
         * Returns 0.0 when the field is null and the stored value otherwise. For example, a
         * missing amount yields 0.0, and 12.5 yields 12.5. Callers cannot tell an absent amount
         * from a real zero through this getter.
         */
        public Double getFirstSurplusMoney() {
            return firstSurplusMoney == null ? 0D : firstSurplusMoney;
        }

        public float getRefillDiscount() {
            return refillDiscount;
        }

        public GameDiscountVo getDiscountVo() {
            return discountVo;
        }

        public int getIsSpecialGame() {
            return isSpecialGame;
        }

        public String getSpecialGameMsg() {
            return specialGameMsg;
        }

        public int getIsVip() {
            return isVip;
        }

        public String getVipMsg() {
            return vipMsg;
        }

        public int getIsWhitelist() {
            return isWhitelist;
        }

        public int getIsFirst() {
            return isFirst;
        }

        public float getPayMoney() {
            return payMoney;
        }

        public float getTipMoney() {
            return tipMoney;
        }

        public void setFristDiscount(float fristDiscount) {
            this.fristDiscount = fristDiscount;
        }

        public void setFirstSurplusMoney(Double firstSurplusMoney) {
            this.firstSurplusMoney = firstSurplusMoney;
        }

        public void setRefillDiscount(float refillDiscount) {
            this.refillDiscount = refillDiscount;
        }

        public void setIsSpecialGame(int isSpecialGame) {
            this.isSpecialGame = isSpecialGame;
        }

        public void setSpecialGameMsg(String specialGameMsg) {
            this.specialGameMsg = specialGameMsg;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public void setVipMsg(String vipMsg) {
            this.vipMsg = vipMsg;
        }

        public void setIsWhitelist(int isWhitelist) {
            this.isWhitelist = isWhitelist;
        }

        public void setIsFirst(int isFirst) {
            this.isFirst = isFirst;
        }

        public void setTipMoney(float tipMoney){this.tipMoney = tipMoney; }

        /**
         * True only when isFirst is 1 and firstChargeConfig is 1. For example, isFirst 1 with
         * config 1 gives true, while isFirst 1 with config 2 gives false.
         */
        public boolean isCpsFirstRecharge(){
            return isFirst == 1 && firstChargeConfig == 1;
        }

        /**
         * Depends on firstChargeConfig alone, so it returns true for config 2 whatever isFirst
         * holds. Because one helper needs config 1 and the other needs config 2, both can never be
         * true at once.
         */
        public boolean isOverCpsFirstRecharge(){
            return firstChargeConfig == 2;
        }
    }
}
