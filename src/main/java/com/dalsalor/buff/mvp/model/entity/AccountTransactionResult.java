/*
 * Holds one page of account transaction listings on top of BaseResult. Its DataPageBean carries
 * paging counters and ResultBean rows, each a plain mutable bean with no logic or checks. It
 * mirrors AccountSellRecordResult in shape, but several row fields have different types, so values
 * cannot be moved between the two without conversion.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

public class AccountTransactionResult extends BaseResult {

    /**
     * Null until set; callers must check it before reading the page.
     */
    private DataPageBean dataPage;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public void setDataPage(DataPageBean dataPage) {
        this.dataPage = dataPage;
    }

    /**
     * Counters are stored as given, and none is derived from another or checked for consistency
     * here.
     */
    public static class DataPageBean {

        private int firstResult;
        private int pageNo;
        private int pageSize;
        private int totalCount;
        private int totalPages;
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
         * Returns the held list itself, which may be null or empty, not a copy.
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

        public static class ResultBean {

            private int id;
            private String saletradeno;
            private String saletradetitle;
            /**
             * A String here, while the sell record row holds classifygameid as an int, so
             * comparing across the two needs a conversion.
             */
            private String classifygameid;
            private String pfgamename;
            private String gamename;
            private String gameicon;
            /**
             * An int, unlike the double in the sell record row, so any fraction is not kept.
             */
            private int accountamount;
            /**
             * Both time values are plain 32-bit ints, and no unit or conversion is applied here.
             */
            private int accountcreatetime;
            private int checktime;
            private String accountzone;
            /**
             * Double, so it carries floating-point rounding in arithmetic.
             */
            private double salemoney;
            /**
             * A list of strings that may be null when never set; the getter returns this same
             * list.
             */
            private List<String> accountimg;

            public int getId() {
                return id;
            }

            public String getSaletradeno() {
                return saletradeno;
            }

            public String getSaletradetitle() {
                return saletradetitle;
            }

            public String getClassifygameid() {
                return classifygameid;
            }

            public String getPfgamename() {
                return pfgamename;
            }

            public String getGamename() {
                return gamename;
            }

            public String getGameicon() {
                return gameicon;
            }

            public int getAccountamount() {
                return accountamount;
            }

            public int getAccountcreatetime() {
                return accountcreatetime;
            }

            public int getChecktime() {
                return checktime;
            }

            public String getAccountzone() {
                return accountzone;
            }

            public double getSalemoney() {
                return salemoney;
            }

            public List<String> getAccountimg() {
                return accountimg;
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

            public void setClassifygameid(String classifygameid) {
                this.classifygameid = classifygameid;
            }

            public void setPfgamename(String pfgamename) {
                this.pfgamename = pfgamename;
            }

            public void setGamename(String gamename) {
                this.gamename = gamename;
            }

            public void setGameicon(String gameicon) {
                this.gameicon = gameicon;
            }

            public void setAccountamount(int accountamount) {
                this.accountamount = accountamount;
            }

            public void setAccountcreatetime(int accountcreatetime) {
                this.accountcreatetime = accountcreatetime;
            }

            public void setChecktime(int checktime) {
                this.checktime = checktime;
            }

            public void setAccountzone(String accountzone) {
                this.accountzone = accountzone;
            }

            public void setSalemoney(double salemoney) {
                this.salemoney = salemoney;
            }

            public void setAccountimg(List<String> accountimg) {
                this.accountimg = accountimg;
            }
        }
    }
}
