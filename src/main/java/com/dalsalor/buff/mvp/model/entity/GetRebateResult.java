/*
 * Holds one DataBean of discount, flag and message values on top of BaseResult. The only logic is
 * in getFirstSurplusMoney, which turns an unset amount into zero. Every other accessor returns its
 * field unchanged.
 */
package com.dalsalor.buff.mvp.model.entity;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

public class GetRebateResult extends BaseResult{


    /**
     * Null until setData is called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A boxed Double, so an absent amount can be stored as null; the getter then maps null to
         * zero.
         */
        private Double firstSurplusMoney;
        /**
         * fristDiscount and refillDiscount are floats here, not strings as in
         * GameRechargeListResult.
         */
        private float fristDiscount;
        /**
         * The is-prefixed fields are int flags; any integer is stored as given and 0 is the
         * default.
         */
        private int isFirst;
        private int isSpecialGame;
        private int isVip;
        private int isWhitelist;
        private float refillDiscount;
        private String specialGameMsg;
        /**
         * tipMoney is a float that reads 0.0f when unset, so no tip and a zero tip look the same.
         */
        private float tipMoney;
        private String vipMsg;

        /**
         * The conditional mixes int 0 with Double, so Java unboxes the field and widens 0 to 0.0,
         * then boxes the double result again on return. For example, null yields 0.0 and 12.5
         * yields 12.5. The method never returns null, so callers cannot use it to detect an unset
         * amount.
         */
        public Double getFirstSurplusMoney() {
            return firstSurplusMoney == null ? 0 : firstSurplusMoney;
        }

        public void setFirstSurplusMoney(Double firstSurplusMoney) {
            this.firstSurplusMoney = firstSurplusMoney;
        }

        public float getFristDiscount() {
            return fristDiscount;
        }

        public void setFristDiscount(float fristDiscount) {
            this.fristDiscount = fristDiscount;
        }

        public int getIsFirst() {
            return isFirst;
        }

        public void setIsFirst(int isFirst) {
            this.isFirst = isFirst;
        }

        public int getIsSpecialGame() {
            return isSpecialGame;
        }

        public void setIsSpecialGame(int isSpecialGame) {
            this.isSpecialGame = isSpecialGame;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public int getIsWhitelist() {
            return isWhitelist;
        }

        public void setIsWhitelist(int isWhitelist) {
            this.isWhitelist = isWhitelist;
        }

        public float getRefillDiscount() {
            return refillDiscount;
        }

        public void setRefillDiscount(float refillDiscount) {
            this.refillDiscount = refillDiscount;
        }

        public String getSpecialGameMsg() {
            return specialGameMsg;
        }

        public void setSpecialGameMsg(String specialGameMsg) {
            this.specialGameMsg = specialGameMsg;
        }

        public float getTipMoney() {
            return tipMoney;
        }

        public void setTipMoney(float tipMoney) {
            this.tipMoney = tipMoney;
        }

        public String getVipMsg() {
            return vipMsg;
        }

        public void setVipMsg(String vipMsg) {
            this.vipMsg = vipMsg;
        }
    }
}
