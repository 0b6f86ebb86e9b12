/*
 * Holds one page of account sale records on top of BaseResult. The page is a DataPageBean with
 * paging counters and a list of ResultBean rows, one per sale listing. Each level is a plain
 * mutable bean with a getter and setter per field and no logic, checks or derived values. Unset
 * numeric fields read as 0 and unset object or list fields as null.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

public class AccountSellRecordResult extends BaseResult {

    /**
     * Null until set, so callers must check it before reading page fields or rows.
     */
    private DataPageBean dataPage;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public void setDataPage(DataPageBean dataPage) {
        this.dataPage = dataPage;
    }

    /**
     * Paging counters and the current page's rows. Each value is stored exactly as set, and
     * nothing here derives one from another: totalPages is not computed from totalCount and
     * pageSize, nor firstResult from pageNo, so they can disagree if set independently.
     */
    public static class DataPageBean {

        private int firstResult;
        private int pageNo;
        private int pageSize;
        private int totalCount;
        private int totalPages;
        /**
         * May be null when never set, or an empty list, so code that iterates it must handle both.
         */
        private List<ResultBean> result;

        public int getFirstResult() {
            return firstResult;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPages() {
            return totalPages;
        }

        /**
         * Returns the held list itself, not a copy, so a change made through it shows up in this
         * bean.
         */
        public List<ResultBean> getResult() {
            return result;
        }

        public void setFirstResult(int firstResult) {
            this.firstResult = firstResult;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        /**
         * One sale listing row. Money fields are double and identifiers are int, unlike
         * AccountTransactionResult, where classifygameid is a String and accountamount an int, so
         * the two row types cannot share code that assumes one set of field types.
         */
        public static class ResultBean {

            private int id;
            private String saletradeno;
            private String saletradetitle;
            private int classifygameid;
            private int pfgameid;
            private String pfgamename;
            private String gameicon;
            private String salesubaccount;
            private String salesubpassword;
            private String saleaccount;
            /**
             * Plain int with no named constants or checks here, so any meaning given to its values
             * lives in calling code.
             */
            private int status;
            private String recommendedreasons;
            private String realGamename;
            private String suffixGamename;
            /**
             * Held as a double, so sums and comparisons carry binary floating-point rounding, for
             * example 0.1 plus 0.2 does not equal exactly 0.3.
             */
            private double salemoney;
            private String accountrole;
            private String accountzone;
            private String salephone;
            /**
             * Also a double, with the same rounding caveat as salemoney.
             */
            private double accountamount;

            public int getId() {
                return id;
            }

            public String getSaletradeno() {
                return saletradeno;
            }

            public String getSaletradetitle() {
                return saletradetitle;
            }

            public int getClassifygameid() {
                return classifygameid;
            }

            public int getPfgameid() {
                return pfgameid;
            }

            public String getPfgamename() {
                return pfgamename;
            }

            public String getGameicon() {
                return gameicon;
            }

            public String getSalesubaccount() {
                return salesubaccount;
            }

            /**
             * Returns the stored string unchanged; nothing here transforms it.
             */
            public String getSalesubpassword() {
                return salesubpassword;
            }

            public String getSaleaccount() {
                return saleaccount;
            }

            public int getStatus() {
                return status;
            }

            public String getRecommendedreasons() {
                return recommendedreasons;
            }

            public String getRealGamename() {
                return realGamename;
            }

            public String getSuffixGamename() {
                return suffixGamename;
            }

            public double getSalemoney() {
                return salemoney;
            }

            public String getAccountrole() {
                return accountrole;
            }

            public String getAccountzone() {
                return accountzone;
            }

            public String getSalephone() {
                return salephone;
            }

            public double getAccountamount() {
                return accountamount;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setSaletradeno(String saletradeno) {
                this.saletradeno = saletradeno;
            }

            public void setSaletradetitle(String saletradetitle) {
                this.saletradetitle = saletradetitle;
            }

            public void setClassifygameid(int classifygameid) {
                this.classifygameid = classifygameid;
            }

            public void setPfgameid(int pfgameid) {
                this.pfgameid = pfgameid;
            }

            public void setPfgamename(String pfgamename) {
                this.pfgamename = pfgamename;
            }

            public void setGameicon(String gameicon) {
                this.gameicon = gameicon;
            }

            public void setSalesubaccount(String salesubaccount) {
                this.salesubaccount = salesubaccount;
            }

            public void setSalesubpassword(String salesubpassword) {
                this.salesubpassword = salesubpassword;
            }

            public void setSaleaccount(String saleaccount) {
                this.saleaccount = saleaccount;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setRecommendedreasons(String recommendedreasons) {
                this.recommendedreasons = recommendedreasons;
            }

            public void setRealGamename(String realGamename) {
                this.realGamename = realGamename;
            }

            public void setSuffixGamename(String suffixGamename) {
                this.suffixGamename = suffixGamename;
            }

            public void setSalemoney(double salemoney) {
                this.salemoney = salemoney;
            }

            public void setAccountrole(String accountrole) {
                this.accountrole = accountrole;
            }

            public void setAccountzone(String accountzone) {
                this.accountzone = accountzone;
            }

            public void setSalephone(String salephone) {
                this.salephone = salephone;
            }

            public void setAccountamount(double accountamount) {
                this.accountamount = accountamount;
            }
        }
    }
}
