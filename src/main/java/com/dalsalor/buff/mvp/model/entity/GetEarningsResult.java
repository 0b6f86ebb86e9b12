/*
 * Holds one page of records with order, account and money fields. The outer object carries a code,
 * a message and a DataBean page, and that page holds paging counters and a list of ResultBean
 * records. It declares code and message itself instead of extending BaseResult. Every member is a
 * plain field with a getter and a setter; nothing validates, converts or computes values.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

public class GetEarningsResult {

    /**
     * Named dataPage but typed DataBean. Its accessors are getDataPage and setDataPage, and the
     * value is null until set.
     */
    private DataBean dataPage;
    /**
     * A plain int that reads 0 when setCode was never called.
     */
    private int code;
    private String message;

    public DataBean getDataPage() {
        return dataPage;
    }

    public void setDataPage(DataBean dataPage) {
        this.dataPage = dataPage;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Paging metadata plus one page of records. totalPages is stored, not computed from totalCount
     * and pageSize, so the counters agree only if whoever sets them keeps them in step.
     */
    public static class DataBean {

        private int firstResult;
        private int pageNo;
        private int pageSize;
        private int totalCount;
        private int totalPages;
        /**
         * Null until set. A null list and an empty list both leave no rows, and callers must
         * handle both.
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

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        /**
         * One record. The account fields are plain strings with no format check.
         */
        public static class ResultBean {

            private String buyaccount;
            private String copywriting;
            //时间戳
            private long creattime;
            private String gameaccount;
            private String gamename;
            private String orderid;
            /**
             * paymoney and profit are strings. Amounts keep their exact text, such as a value with
             * two decimals, but any arithmetic must parse them first, and a non-numeric string is
             * stored without complaint.
             */
            private String paymoney;
            private String platform;
            private String profit;
            private String rolename;
            private String saleaccount;
            /**
             * type and typeName are set independently; nothing keeps the name matching the numeric
             * type.
             */
            private int type;
            private String typeName;
            private String buffaccount;

            public String getBuffaccount() {
                return buffaccount;
            }

            public void setBuffaccount(String buffaccount) {
                this.buffaccount = buffaccount;
            }

            public String getBuyaccount() {
                return buyaccount;
            }

            public void setBuyaccount(String buyaccount) {
                this.buyaccount = buyaccount;
            }

            public String getCopywriting() {
                return copywriting;
            }

            public void setCopywriting(String copywriting) {
                this.copywriting = copywriting;
            }

            public long getCreattime() {
                return creattime;
            }

            public void setCreattime(long creattime) {
                this.creattime = creattime;
            }

            public String getGameaccount() {
                return gameaccount;
            }

            public void setGameaccount(String gameaccount) {
                this.gameaccount = gameaccount;
            }

            public String getGamename() {
                return gamename;
            }

            public void setGamename(String gamename) {
                this.gamename = gamename;
            }

            public String getOrderid() {
                return orderid;
            }

            public void setOrderid(String orderid) {
                this.orderid = orderid;
            }

            public String getPaymoney() {
                return paymoney;
            }

            public void setPaymoney(String paymoney) {
                this.paymoney = paymoney;
            }

            public String getPlatform() {
                return platform;
            }

            public void setPlatform(String platform) {
                this.platform = platform;
            }

            public String getProfit() {
                return profit;
            }

            public void setProfit(String profit) {
                this.profit = profit;
            }

            public String getRolename() {
                return rolename;
            }

            public void setRolename(String rolename) {
                this.rolename = rolename;
            }

            public String getSaleaccount() {
                return saleaccount;
            }

            public void setSaleaccount(String saleaccount) {
                this.saleaccount = saleaccount;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }
        }
    }
}
