/*
 * Carries a transaction's detail as a BaseResult subclass that wraps one nested
 * ActivityTradeSaleVoBean holding the sale's fields. Readers call getActivityTradeSaleVo() and
 * then the bean's getters; nothing is defaulted, so unset Strings and the image list read null and
 * unset numbers read 0. The bean's fields largely match SellRecordDetailResult's bean, but the two
 * types are separate and not interchangeable. Here accountamount is an int, accountimg is a List,
 * and a single gamename field stands in place of imgType, realGamename and suffixGamename.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

public class TransactionDetailsResult extends BaseResult {

    /**
     * Null until setActivityTradeSaleVo is called; its accessors come at the end of the class,
     * after the nested type.
     */
    private ActivityTradeSaleVoBean activityTradeSaleVo;

    /**
     * Static nested holder that can be created without an outer instance; each field has one
     * getter and one setter that only read or assign it.
     */
    public static class ActivityTradeSaleVoBean {

        private String saleaccount;
        private String pfgamename;
        private int updatenumber;
        /**
         * updatetime, createtime and checktime are int, so stored values must fit in 32 bits.
         */
        private int updatetime;
        private int appuserid;
        private int platformid;
        private int pfgameid;
        /**
         * poundage, actualmoney and salemoney are double and can show binary rounding when added;
         * for example, 0.1 + 0.2 is 0.30000000000000004.
         */
        private double poundage;
        private int classifygameid;
        private int receivestatus;
        private String saletradeno;
        private String salephone;
        private double actualmoney;
        private double salemoney;
        private int createtime;
        private int status;
        private String recommendedreasons;
        private int userid;
        private String saletradetitle;
        /**
         * accountamount is an int here, so it holds whole values only and cannot keep the
         * fractional part that the double money fields can.
         */
        private int accountamount;
        private int os;
        private String accountrole;
        private int checktime;
        private String accountzone;
        private String salesubaccount;
        private int receiveuserid;
        private String receiveusername;
        private String salesubpassword;
        private String refusereason;
        private String gameicon;
        private String gamename;
        private int id;
        /**
         * Typed as List, so the setter takes any List implementation; the getter returns the same
         * reference, or null when never set.
         */
        private List<String> accountimg;

        public String getSaleaccount() {
            return saleaccount;
        }

        public void setSaleaccount(String saleaccount) {
            this.saleaccount = saleaccount;
        }

        public String getPfgamename() {
            return pfgamename;
        }

        public void setPfgamename(String pfgamename) {
            this.pfgamename = pfgamename;
        }

        public int getUpdatenumber() {
            return updatenumber;
        }

        public void setUpdatenumber(int updatenumber) {
            this.updatenumber = updatenumber;
        }

        public int getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(int updatetime) {
            this.updatetime = updatetime;
        }

        public int getAppuserid() {
            return appuserid;
        }

        public void setAppuserid(int appuserid) {
            this.appuserid = appuserid;
        }

        public int getPlatformid() {
            return platformid;
        }

        public void setPlatformid(int platformid) {
            this.platformid = platformid;
        }

        public int getPfgameid() {
            return pfgameid;
        }

        public void setPfgameid(int pfgameid) {
            this.pfgameid = pfgameid;
        }

        public double getPoundage() {
            return poundage;
        }

        public void setPoundage(double poundage) {
            this.poundage = poundage;
        }

        public int getClassifygameid() {
            return classifygameid;
        }

        public void setClassifygameid(int classifygameid) {
            this.classifygameid = classifygameid;
        }

        public int getReceivestatus() {
            return receivestatus;
        }

        public void setReceivestatus(int receivestatus) {
            this.receivestatus = receivestatus;
        }

        public String getSaletradeno() {
            return saletradeno;
        }

        public void setSaletradeno(String saletradeno) {
            this.saletradeno = saletradeno;
        }

        public String getSalephone() {
            return salephone;
        }

        public void setSalephone(String salephone) {
            this.salephone = salephone;
        }

        public double getActualmoney() {
            return actualmoney;
        }

        public void setActualmoney(double actualmoney) {
            this.actualmoney = actualmoney;
        }

        public double getSalemoney() {
            return salemoney;
        }

        public void setSalemoney(double salemoney) {
            this.salemoney = salemoney;
        }

        public int getCreatetime() {
            return createtime;
        }

        public void setCreatetime(int createtime) {
            this.createtime = createtime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getRecommendedreasons() {
            return recommendedreasons;
        }

        public void setRecommendedreasons(String recommendedreasons) {
            this.recommendedreasons = recommendedreasons;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public String getSaletradetitle() {
            return saletradetitle;
        }

        public void setSaletradetitle(String saletradetitle) {
            this.saletradetitle = saletradetitle;
        }

        public int getAccountamount() {
            return accountamount;
        }

        /**
         * Takes an int, so passing a double amount needs an explicit cast, which truncates toward
         * zero; for example, (int) 12.9 gives 12 and (int) -2.7 gives -2.
         */
        public void setAccountamount(int accountamount) {
            this.accountamount = accountamount;
        }

        public int getOs() {
            return os;
        }

        public void setOs(int os) {
            this.os = os;
        }

        public String getAccountrole() {
            return accountrole;
        }

        public void setAccountrole(String accountrole) {
            this.accountrole = accountrole;
        }

        public int getChecktime() {
            return checktime;
        }

        public void setChecktime(int checktime) {
            this.checktime = checktime;
        }

        public String getAccountzone() {
            return accountzone;
        }

        public void setAccountzone(String accountzone) {
            this.accountzone = accountzone;
        }

        public String getSalesubaccount() {
            return salesubaccount;
        }

        public void setSalesubaccount(String salesubaccount) {
            this.salesubaccount = salesubaccount;
        }

        public int getReceiveuserid() {
            return receiveuserid;
        }

        public void setReceiveuserid(int receiveuserid) {
            this.receiveuserid = receiveuserid;
        }

        public String getReceiveusername() {
            return receiveusername;
        }

        public void setReceiveusername(String receiveusername) {
            this.receiveusername = receiveusername;
        }

        public String getSalesubpassword() {
            return salesubpassword;
        }

        public void setSalesubpassword(String salesubpassword) {
            this.salesubpassword = salesubpassword;
        }

        public String getRefusereason() {
            return refusereason;
        }

        public void setRefusereason(String refusereason) {
            this.refusereason = refusereason;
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

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public List<String> getAccountimg() {
            return accountimg;
        }

        public void setAccountimg(List<String> accountimg) {
            this.accountimg = accountimg;
        }
    }


    public ActivityTradeSaleVoBean getActivityTradeSaleVo() {
        return activityTradeSaleVo;
    }

    /**
     * Replaces the whole bean reference and leaves the previous bean untouched, so any caller
     * still holding it keeps the old values.
     */
    public void setActivityTradeSaleVo(ActivityTradeSaleVoBean activityTradeSaleVo) {
        this.activityTradeSaleVo = activityTradeSaleVo;
    }
}
