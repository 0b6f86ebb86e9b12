/*
 * Holds recharge setup data as a BaseResult subclass whose DataBean carries game and platform
 * names and icons, ids, discount rates and charge restriction texts. Every method is a direct
 * field accessor with no checks or calculations. phoneType and btTagInfoList have getters only,
 * and the tag list reuses GameDetailBean's nested BtTagInfoList type from the data component.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import com.dalsalor.data_component.data.GameDetailBean;

import java.util.List;

public class RechargeInitResult extends BaseResult {

    /**
     * Null when not set; getData() does not supply a default.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String gameicon;
        private String gamename;
        /**
         * discountType, rechargeType and amountType are raw ints with no mapping in this class;
         * callers decide what each value selects.
         */
        private int discountType;
        private int rechargeType;
        private String suffixGamename;
        private String realGamename;
        /**
         * classifygameId, platformId and pfgameId are separate ids stored as given; nothing here
         * checks that they belong together.
         */
        private int classifygameId;
        private int amountType;
        private int platformId;
        private int pfgameId;
        private String platformicon;
        private String platformname;
        private int plural;
        /**
         * phoneType has only a getter, so it can change only through direct field assignment.
         */
        private int phoneType;
        /**
         * Discounts are primitive floats, so an absent value reads as 0.0f, the same as an
         * explicit zero. Float also rounds decimals (0.1f is not exactly 0.1), so compare with a
         * tolerance instead of ==.
         */
        private float fristDiscount;
        /**
         * isFristRechargeGame is an int, not a boolean, so getIsFristRechargeGame() returns a
         * number to compare rather than a truth value.
         */
        private int isFristRechargeGame;
        /**
         * firstPayLimit, firstchargeRestrict and refillchargeRestrict are kept as strings; any
         * numeric limit inside them is not parsed here.
         */
        private String firstPayLimit;
        private String ladText;
        private String firstchargeRestrict;
        private float refillDiscount;
        private String refillchargeRestrict;
        private String account;
        private int txTipType;
        /**
         * Has a getter but no setter, so callers cannot replace the list; the getter returns the
         * stored list itself, which is null when unset.
         */
        private List<GameDetailBean.BtTagInfoList> btTagInfoList;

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

        public int getDiscountType() {
            return discountType;
        }

        public void setDiscountType(int discountType) {
            this.discountType = discountType;
        }

        public int getRechargeType() {
            return rechargeType;
        }

        public void setRechargeType(int rechargeType) {
            this.rechargeType = rechargeType;
        }

        public String getSuffixGamename() {
            return suffixGamename;
        }

        public void setSuffixGamename(String suffixGamename) {
            this.suffixGamename = suffixGamename;
        }

        public String getRealGamename() {
            return realGamename;
        }

        public void setRealGamename(String realGamename) {
            this.realGamename = realGamename;
        }

        public int getClassifygameId() {
            return classifygameId;
        }

        public void setClassifygameId(int classifygameId) {
            this.classifygameId = classifygameId;
        }

        public int getAmountType() {
            return amountType;
        }

        public void setAmountType(int amountType) {
            this.amountType = amountType;
        }

        public int getPlatformId() {
            return platformId;
        }

        public void setPlatformId(int platformId) {
            this.platformId = platformId;
        }

        public int getPfgameId() {
            return pfgameId;
        }

        public void setPfgameId(int pfgameId) {
            this.pfgameId = pfgameId;
        }

        public String getPlatformicon() {
            return platformicon;
        }

        public void setPlatformicon(String platformicon) {
            this.platformicon = platformicon;
        }

        public String getPlatformname() {
            return platformname;
        }

        public void setPlatformname(String platformname) {
            this.platformname = platformname;
        }

        public int getPlural() {
            return plural;
        }

        public void setPlural(int plural) {
            this.plural = plural;
        }

        public int getPhoneType() {
            return phoneType;
        }

        public float getFristDiscount() {
            return fristDiscount;
        }

        public void setFristDiscount(float fristDiscount) {
            this.fristDiscount = fristDiscount;
        }

        public int getIsFristRechargeGame() {
            return isFristRechargeGame;
        }

        public void setIsFristRechargeGame(int isFristRechargeGame) {
            this.isFristRechargeGame = isFristRechargeGame;
        }

        public String getFirstPayLimit() {
            return firstPayLimit;
        }

        public void setFirstPayLimit(String firstPayLimit) {
            this.firstPayLimit = firstPayLimit;
        }

        public String getLadText() {
            return ladText;
        }

        public void setLadText(String ladText) {
            this.ladText = ladText;
        }

        public String getFirstchargeRestrict() {
            return firstchargeRestrict;
        }

        public void setFirstchargeRestrict(String firstchargeRestrict) {
            this.firstchargeRestrict = firstchargeRestrict;
        }

        public float getRefillDiscount() {
            return refillDiscount;
        }

        public void setRefillDiscount(float refillDiscount) {
            this.refillDiscount = refillDiscount;
        }

        public String getRefillchargeRestrict() {
            return refillchargeRestrict;
        }

        public void setRefillchargeRestrict(String refillchargeRestrict) {
            this.refillchargeRestrict = refillchargeRestrict;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public int getTxTipType() {
            return txTipType;
        }

        public void setTxTipType(int txTipType) {
            this.txTipType = txTipType;
        }

        public List<GameDetailBean.BtTagInfoList> getBtTagInfoList() {
            return btTagInfoList;
        }

    }
}
