/*
 * Holds one page of sale records on top of BaseResult: a DataPageBean with six int counters and a
 * list of ResultBean rows. Each row is a flat holder of ints, doubles, strings and one list of
 * strings, with no nested objects and no link to DownloadTaskEntity. All access is plain get and
 * set on the stored fields: nothing is validated, derived or copied, so lists are shared by
 * reference and unset fields read as null, 0 or 0.0.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

/**
 * Unlike RecommendListResult, carries no timestamp; the page is the only field it adds.
 */
public class RoleSaleListResult extends BaseResult {

    /**
     * Null until setDataPage is called, so getDataPage().getResult() needs a null check first.
     */
    private DataPageBean dataPage;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public void setDataPage(DataPageBean dataPage) {
        this.dataPage = dataPage;
    }

    /**
     * A separate type from RecommendListResult.DataPageBean despite the same counters; its result
     * elements are this file's ResultBean, so one page cannot stand in for the other.
     */
    public static class DataPageBean {

        /**
         * No counter is derived from another: setting totalCount 45 and pageSize 10 leaves
         * totalPages at whatever was set, and firstResult and startIndex are not computed from
         * pageNo.
         */
        private int firstResult;
        private int pageNo;
        private int pageSize;
        private int startIndex;
        private int totalCount;
        private int totalPages;
        /**
         * Null when unset, which differs from an empty list; the getter returns this same list,
         * not a copy.
         */
        private List<ResultBean> result;

        public int getFirstResult() {
            return firstResult;
        }

        public void setFirstResult(int firstResult) {
            this.firstResult = firstResult;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getStartIndex() {
            return startIndex;
        }

        public void setStartIndex(int startIndex) {
            this.startIndex = startIndex;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public List<ResultBean> getResult() {
            return result;
        }

        /**
         * Stores the caller's list reference, so later edits to that list appear here.
         */
        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        /**
         * Shares its simple name with RecommendListResult.DataPageBean.ResultBean, so code using
         * both must qualify one of them; unlike that class, it does not extend DownloadTaskEntity.
         */
        public static class ResultBean {

            private int accountamount;
            /**
             * The fields ending in time are plain ints, so they cannot hold values above
             * 2147483647, and nothing here records their unit or converts them.
             */
            private int accountcreatetime;
            /**
             * Null when unset; the setter keeps the given list rather than copying it.
             */
            private List<String> accountimg;
            private String accountrole;
            private String accountzone;
            /**
             * actualmoney, poundage and salemoney are stored separately: after setSalemoney(100.0)
             * and setPoundage(5.0), getActualmoney() still returns whatever was set, not 95.0.
             */
            private double actualmoney;
            /**
             * appuserid, receiveuserid and userid are independent ints; nothing here checks that
             * any of them match or differ, and each reads 0 when unset.
             */
            private int appuserid;
            private int checktime;
            /**
             * Spelled all lower case here, unlike classifygameId in RecommendListResult's classes,
             * so the getters differ too: getClassifygameid versus getClassifygameId.
             */
            private int classifygameid;
            private int createtime;
            /**
             * Strings are kept as set, with no trimming or format check; empty and null are stored
             * as they come.
             */
            private String gameicon;
            private String gamename;
            private int id;
            /**
             * Any int is stored; 0 is both the unset value and a possible real value.
             */
            private int os;
            /**
             * pfgameid and platformid sit directly on the row here, whereas RecommendListResult
             * keeps fields of these names inside GameDownObjBean as pfgameId and platformId.
             */
            private int pfgameid;
            private String pfgamename;
            private int platformid;
            private double poundage;
            /**
             * realGamename and suffixGamename are held apart from gamename; nothing joins or
             * compares them.
             */
            private String realGamename;
            /**
             * receivestatus and status are two separate ints; setting one leaves the other
             * unchanged, and neither is limited to a set of values.
             */
            private int receivestatus;
            private int receiveuserid;
            private String receiveusername;
            private String recommendedreasons;
            private String refusereason;
            private String saleaccount;
            private double salemoney;
            private String salephone;
            private String salesubaccount;
            private String salesubpassword;
            private String saletradeno;
            private String saletradetitle;
            private int status;
            private String suffixGamename;
            /**
             * Stored as given; no setter here increments it when other fields change.
             */
            private int updatenumber;
            /**
             * Like the other time fields, changed only through setUpdatetime; no other setter
             * refreshes it.
             */
            private int updatetime;
            private int userid;

            public int getAccountamount() {
                return accountamount;
            }

            public void setAccountamount(int accountamount) {
                this.accountamount = accountamount;
            }

            public int getAccountcreatetime() {
                return accountcreatetime;
            }

            public void setAccountcreatetime(int accountcreatetime) {
                this.accountcreatetime = accountcreatetime;
            }

            public List<String> getAccountimg() {
                return accountimg;
            }

            public void setAccountimg(List<String> accountimg) {
                this.accountimg = accountimg;
            }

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

            public int getAppuserid() {
                return appuserid;
            }

            public void setAppuserid(int appuserid) {
                this.appuserid = appuserid;
            }

            public int getChecktime() {
                return checktime;
            }

            public void setChecktime(int checktime) {
                this.checktime = checktime;
            }

            public int getClassifygameid() {
                return classifygameid;
            }

            public void setClassifygameid(int classifygameid) {
                this.classifygameid = classifygameid;
            }

            public int getCreatetime() {
                return createtime;
            }

            public void setCreatetime(int createtime) {
                this.createtime = createtime;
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

            public int getOs() {
                return os;
            }

            public void setOs(int os) {
                this.os = os;
            }

            public int getPfgameid() {
                return pfgameid;
            }

            public void setPfgameid(int pfgameid) {
                this.pfgameid = pfgameid;
            }

            public String getPfgamename() {
                return pfgamename;
            }

            public void setPfgamename(String pfgamename) {
                this.pfgamename = pfgamename;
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

            public int getReceivestatus() {
                return receivestatus;
            }

            public void setReceivestatus(int receivestatus) {
                this.receivestatus = receivestatus;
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

            public String getRecommendedreasons() {
                return recommendedreasons;
            }

            public void setRecommendedreasons(String recommendedreasons) {
                this.recommendedreasons = recommendedreasons;
            }

            public String getRefusereason() {
                return refusereason;
            }

            public void setRefusereason(String refusereason) {
                this.refusereason = refusereason;
            }

            public String getSaleaccount() {
                return saleaccount;
            }

            public void setSaleaccount(String saleaccount) {
                this.saleaccount = saleaccount;
            }

            /**
             * Returns the double as stored; no rounding to currency units happens here.
             */
            public double getSalemoney() {
                return salemoney;
            }

            public void setSalemoney(double salemoney) {
                this.salemoney = salemoney;
            }

            public String getSalephone() {
                return salephone;
            }

            public void setSalephone(String salephone) {
                this.salephone = salephone;
            }

            public String getSalesubaccount() {
                return salesubaccount;
            }

            public void setSalesubaccount(String salesubaccount) {
                this.salesubaccount = salesubaccount;
            }

            public String getSalesubpassword() {
                return salesubpassword;
            }

            public void setSalesubpassword(String salesubpassword) {
                this.salesubpassword = salesubpassword;
            }

            public String getSaletradeno() {
                return saletradeno;
            }

            public void setSaletradeno(String saletradeno) {
                this.saletradeno = saletradeno;
            }

            public String getSaletradetitle() {
                return saletradetitle;
            }

            public void setSaletradetitle(String saletradetitle) {
                this.saletradetitle = saletradetitle;
            }

            public int getStatus() {
                return status;
            }

            /**
             * Replaces the status without looking at the previous one, so any change, such as from
             * 2 back to 0, is accepted.
             */
            public void setStatus(int status) {
                this.status = status;
            }

            public String getSuffixGamename() {
                return suffixGamename;
            }

            public void setSuffixGamename(String suffixGamename) {
                this.suffixGamename = suffixGamename;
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

            public int getUserid() {
                return userid;
            }

            public void setUserid(int userid) {
                this.userid = userid;
            }
        }
    }
}
