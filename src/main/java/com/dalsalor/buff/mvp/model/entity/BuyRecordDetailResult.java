/*
 * Wraps the detail of one purchase record in a BaseResult: the single data field holds a DataBean
 * with account, game, platform, payment and status fields. data stays null until it is set, so
 * callers must check it before reading. DataBean is a plain bean with a getter and a setter for
 * each field and no checks, defaults or toString. Its money fields are doubles, its ids, status
 * codes and times are ints, and the rest are strings.
 */
package com.dalsalor.buff.mvp.model.entity;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

public class BuyRecordDetailResult extends BaseResult {

    /**
     * Null until setData runs; getData returns it unchanged.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer BuyRecordDetailResult instance.
     */
    public static class DataBean {

        private String accountrole;
        private String accountzone;
        //服务费 实际支付金额
        private double actualmoney;
        /**
         * balance, buymoney and poundage are doubles like actualmoney, so sums of them carry
         * binary rounding (0.1 + 0.2 gives 0.30000000000000004); round before comparing or
         * displaying.
         */
        private double balance;
        private String buyaccount;
        private String buyaccountpwd;
        private double buymoney;
        /**
         * buystatus, paystatus and paytype are bare int codes whose meanings are not defined in
         * this class; an unset one returns 0.
         */
        private int buystatus;
        private String buytradeno;
        /**
         * createtime and time are ints, so neither can hold more than 2147483647; their unit is
         * not stated here.
         */
        private int createtime;
        /**
         * gameName, realGamename and suffixGamename are three separate strings; nothing here joins
         * them or derives one from another.
         */
        private String gameName;
        private String gameicon;
        /**
         * id, pfgameid and platformid read 0 until set, which cannot be told apart from a real 0.
         */
        private int id;
        private int paystatus;
        private int paytype;
        private int pfgameid;
        private int platformid;
        private double poundage;
        private String realGamename;
        private String salesubaccount;
        private String suffixGamename;
        private int time;
        private String twoPassword;

        public String getAccountrole() {
            return accountrole;
        }

        public void setAccountrole(String accountrole) {
            this.accountrole = accountrole;
        }

        public String getAccountzone() {
            return accountzone;
        }

        public void setAccountzone(String accountzone) {
            this.accountzone = accountzone;
        }

        public double getActualmoney() {
            return actualmoney;
        }

        public void setActualmoney(double actualmoney) {
            this.actualmoney = actualmoney;
        }

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public String getBuyaccount() {
            return buyaccount;
        }

        public void setBuyaccount(String buyaccount) {
            this.buyaccount = buyaccount;
        }

        public String getBuyaccountpwd() {
            return buyaccountpwd;
        }

        public void setBuyaccountpwd(String buyaccountpwd) {
            this.buyaccountpwd = buyaccountpwd;
        }

        public double getBuymoney() {
            return buymoney;
        }

        public void setBuymoney(double buymoney) {
            this.buymoney = buymoney;
        }

        public int getBuystatus() {
            return buystatus;
        }

        public void setBuystatus(int buystatus) {
            this.buystatus = buystatus;
        }

        public String getBuytradeno() {
            return buytradeno;
        }

        public void setBuytradeno(String buytradeno) {
            this.buytradeno = buytradeno;
        }

        public int getCreatetime() {
            return createtime;
        }

        public void setCreatetime(int createtime) {
            this.createtime = createtime;
        }

        public String getGameName() {
            return gameName;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public String getGameicon() {
            return gameicon;
        }

        public void setGameicon(String gameicon) {
            this.gameicon = gameicon;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPaystatus() {
            return paystatus;
        }

        public void setPaystatus(int paystatus) {
            this.paystatus = paystatus;
        }

        public int getPaytype() {
            return paytype;
        }

        public void setPaytype(int paytype) {
            this.paytype = paytype;
        }

        public int getPfgameid() {
            return pfgameid;
        }

        public void setPfgameid(int pfgameid) {
            this.pfgameid = pfgameid;
        }

        public int getPlatformid() {
            return platformid;
        }

        public void setPlatformid(int platformid) {
            this.platformid = platformid;
        }

        public double getPoundage() {
            return poundage;
        }

        public void setPoundage(double poundage) {
            this.poundage = poundage;
        }

        public String getRealGamename() {
            return realGamename;
        }

        public void setRealGamename(String realGamename) {
            this.realGamename = realGamename;
        }

        public String getSalesubaccount() {
            return salesubaccount;
        }

        public void setSalesubaccount(String salesubaccount) {
            this.salesubaccount = salesubaccount;
        }

        public String getSuffixGamename() {
            return suffixGamename;
        }

        public void setSuffixGamename(String suffixGamename) {
            this.suffixGamename = suffixGamename;
        }

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public String getTwoPassword() {
            return twoPassword;
        }

        public void setTwoPassword(String twoPassword) {
            this.twoPassword = twoPassword;
        }
    }
}
