/*
 * Carries the setup values for a recharge screen: RechargeInitResult extends BaseResult and adds a
 * single DataBean. That bean holds the game, platform and account names, two float discounts,
 * limit and restriction texts, and several int type codes. It only stores values: it does not
 * compute a price, choose between the two discounts or apply plural, so whoever reads it makes
 * those choices from the codes. Unset floats and ints read 0 and strings null.
 */
package com.dalsalor.buff.mvp.model.entity;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

public class RechargeInitResult extends BaseResult {

    /**
     * Null until set, so getData() must be checked first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String platformicon;
        //游戏标签：0：无标签；1：首充商家；2：热销
        private int isFristRechargeGame;
        private String gameicon;
        private int pfgameId;
        private String gamename;
        private int platformId;
        /**
         * A float with no range check; an unset value reads 0.0f, and a price multiplied by it
         * would come out as 0.
         */
        private float fristDiscount;
        private String realGamename;
        private String platformname;
        private String suffixGamename;
        // 是否支持例如线下和渠道服等特殊充值事项 当金额等于0 先置灰   当大于0就可操作  并弹出提示
        private int amountType;
        /**
         * An unset value reads 0, the first mode listed in the comment.
         */
        private int discountType; //0:如果当前有折扣，就启用，没折扣就用原价；1:都启用折扣
        /**
         * Nothing keeps plural at 1 or above; an unset value reads 0.
         */
        private int plural;// 团购倍数

        private int classifygameId;// 游戏id值
        private String account;// 游戏帐号
        /**
         * The limit is kept as a String, so comparing it with an amount means parsing it first.
         */
        private String firstPayLimit;// 游戏折扣限额上线
        private String firstchargeRestrict;// 游戏折扣说明
        private String ladText;// 活动充值文本
        private String refillchargeRestrict;// 原价充值说明
        /**
         * An unset value reads 0, the original-price case in its comment.
         */
        private int rechargeType; //1 表示活动充值  0 表示原价充值
        /**
         * The second discount beside fristDiscount; the bean holds both and picks neither.
         */
        private float refillDiscount;
        /**
         * An unset value reads 0; nothing in this class interprets it.
         */
        private int txTipType;
        public String getPlatformicon() {
            return platformicon;
        }

        public void setPlatformicon(String platformicon) {
            this.platformicon = platformicon;
        }

        public int getIsFristRechargeGame() {
            return isFristRechargeGame;
        }

        public void setIsFristRechargeGame(int isFristRechargeGame) {
            this.isFristRechargeGame = isFristRechargeGame;
        }

        public int getPfgameId() {
            return pfgameId;
        }

        public void setPfgameId(int pfgameId) {
            this.pfgameId = pfgameId;
        }

        public float getFristDiscount() {
            return fristDiscount;
        }

        public void setFristDiscount(float fristDiscount) {
            this.fristDiscount = fristDiscount;
        }

        public int getPlatformId() {
            return platformId;
        }

        public void setPlatformId(int platformId) {
            this.platformId = platformId;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public int getAmountType() {
            return amountType;
        }

        public void setAmountType(int amountType) {
            this.amountType = amountType;
        }

        public int getClassifygameId() {
            return classifygameId;
        }

        public void setClassifygameId(int classifygameId) {
            this.classifygameId = classifygameId;
        }

        public String getFirstPayLimit() {
            return firstPayLimit;
        }

        public void setFirstPayLimit(String firstPayLimit) {
            this.firstPayLimit = firstPayLimit;
        }

        public String getFirstchargeRestrict() {
            return firstchargeRestrict;
        }

        public void setFirstchargeRestrict(String firstchargeRestrict) {
            this.firstchargeRestrict = firstchargeRestrict;
        }

        public String getLadText() {
            return ladText;
        }

        public void setLadText(String ladText) {
            this.ladText = ladText;
        }

        public float getRefillDiscount() {
            return refillDiscount;
        }

        public void setRefillDiscount(float refillDiscount) {
            this.refillDiscount = refillDiscount;
        }

        public int getRechargeType() {
            return rechargeType;
        }

        public void setRechargeType(int rechargeType) {
            this.rechargeType = rechargeType;
        }

        public String getRefillchargeRestrict() {
            return refillchargeRestrict;
        }

        public void setRefillchargeRestrict(String refillchargeRestrict) {
            this.refillchargeRestrict = refillchargeRestrict;
        }

        public int getDiscountType() {
            return discountType;
        }

        public void setDiscountType(int discountType) {
            this.discountType = discountType;
        }

        public int getPlural() {
            return plural;
        }

        public void setPlural(int plural) {
            this.plural = plural;
        }

        public int getTxTipType() {
            return txTipType;
        }

        public void setTxTipType(int txTipType) {
            this.txTipType = txTipType;
        }

        public String getGameicon() {
            return gameicon;
        }

        public void setGameicon(String gameicon) {
            this.gameicon = gameicon;
        }

        public String getGamename() {
            return gamename;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public String getRealGamename() {
            return realGamename;
        }

        public void setRealGamename(String realGamename) {
            this.realGamename = realGamename;
        }

        public String getPlatformname() {
            return platformname;
        }

        public void setPlatformname(String platformname) {
            this.platformname = platformname;
        }

        public String getSuffixGamename() {
            return suffixGamename;
        }

        public void setSuffixGamename(String suffixGamename) {
            this.suffixGamename = suffixGamename;
        }

    }
}
