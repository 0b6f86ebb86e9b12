/*
 * Holds the detail of one sale record as a BaseResult subclass that wraps a single nested
 * ActivityTradeSaleVoBean carrying the sale's fields. Callers reach the values through
 * getActivityTradeSaleVo() and then the bean's getters, because the outer object stores nothing
 * else of its own. No getter here substitutes a default, so unset String and list fields come back
 * null and unset numeric fields come back 0 or 0.0. Setters only assign and do no checks, so every
 * value is kept exactly as given.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.ArrayList;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

public class SellRecordDetailResult extends BaseResult {

    /**
     * Stays null until setActivityTradeSaleVo is called, so callers must check it before reading
     * the nested fields; otherwise the first bean getter they call throws NullPointerException.
     */
    private ActivityTradeSaleVoBean activityTradeSaleVo;

    public ActivityTradeSaleVoBean getActivityTradeSaleVo() {
        return activityTradeSaleVo;
    }

    /**
     * Replaces the whole bean reference and leaves the previous bean unchanged, so a caller still
     * holding the old bean keeps seeing the old values.
     */
    public void setActivityTradeSaleVo(ActivityTradeSaleVoBean activityTradeSaleVo) {
        this.activityTradeSaleVo = activityTradeSaleVo;
    }

    /**
     * Static nested holder that can be created without an outer SellRecordDetailResult instance;
     * each field has one getter and one setter that only read or assign it.
     */
    public static class ActivityTradeSaleVoBean {

        private String saleaccount;
        private String pfgamename;
        private int updatenumber;
        /**
         * The time fields are int, so any value stored must fit in 32 bits, and a bean that was
         * never filled reports 0 for them.
         */
        private int updatetime;
        private int appuserid;
        private int platformid;
        private int pfgameid;
        /**
         * poundage, actualmoney, salemoney and accountamount are double, so arithmetic on them
         * carries binary rounding; for example 0.1 + 0.2 gives 0.30000000000000004, so format
         * amounts before showing them.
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
        private double accountamount;
        private int os;
        private String accountrole;
        private int checktime;
        private String accountzone;
        private String salesubaccount;
        private int receiveuserid;
        private String receiveusername;
        private String salesubpassword;
        private String refusereason;
        private int imgType;
        private int id;
        private String realGamename;
        private String suffixGamename;
        private String gameicon;

        /**
         * Declared as ArrayList rather than List, so the setter accepts only an ArrayList; a List
         * from elsewhere must be wrapped first, e.g. new ArrayList<>(list).
         */
        private ArrayList<String> accountimg;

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

        public double getAccountamount() {
            return accountamount;
        }

        public void setAccountamount(double accountamount) {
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

        public int getImgType() {
            return imgType;
        }

        public void setImgType(int imgType) {
            this.imgType = imgType;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns the stored list itself, not a copy, so changes a caller makes show up in this
         * bean; returns null if the list was never set.
         */
        public ArrayList<String> getAccountimg() {
            return accountimg;
        }

        /**
         * Stores the caller's list as it is, so later changes the caller makes to that list are
         * also seen through getAccountimg.
         */
        public void setAccountimg(ArrayList<String> accountimg) {
            this.accountimg = accountimg;
        }

        /**
         * realGamename and suffixGamename are kept apart from pfgamename, and nothing in this
         * class joins them, so any combined display name has to be built by the caller.
         */
        public String getRealGamename() {
            return realGamename;
        }

        public void setRealGamename(String realGamename) {
            this.realGamename = realGamename;
        }

        public String getSuffixGamename() {
            return suffixGamename;
        }

        public void setSuffixGamename(String suffixGamename) {
            this.suffixGamename = suffixGamename;
        }

        public String getGameicon() {
            return gameicon;
        }

        public void setGameicon(String gameicon) {
            this.gameicon = gameicon;
        }
    }
}
