/*
 * Models one page of recharge records: the top object holds a DataPageBean, which pairs totalPages
 * with a list of ResultBean rows, and each row may carry a nested UserTypeVoBean. Every member is
 * a read-only getter over a field that nothing in this code assigns, so a missing value shows up
 * as null for references and as 0 or 0.0 for primitives. Callers go from getDataPage to getResult
 * to each row, checking for null at each step.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class RechargeRecordResult extends BaseResult {
    private DataPageBean dataPage;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public static class DataPageBean {
        /**
         * Defaults to 0 when absent, so a pager that compares page 1 against it sees no further
         * pages, and the result list may be null at the same time.
         */
        private int totalPages;
        private List<DataPageBean.ResultBean> result;

        public int getTotalPages() {
            return totalPages;
        }

        public List<DataPageBean.ResultBean> getResult() {
            return result;
        }

        public static class ResultBean {
            /**
             * The status and type codes are plain ints, and this class attaches no meaning to any
             * value, so the mapping from codes to meanings sits with whatever reads them.
             */
            private int rechargeStatus;
            private String orderId;
            private String account;
            private String remark;
            private int payType;
            private int payStatus;
            private int againRecharge;
            private int platformId;
            private String gameicon;
            private String realGamename;
            private String suffixGamename;
            private int orderType;
            private String platformicon;
            private String platformname;
            private String createDate;
            /**
             * amount and money are separate doubles, and nothing here relates them, so any sum or
             * display must pick one explicitly.
             */
            private double amount;
            private double money;
            private String gamename;
            private int pfgameid;
            private String inputQq;
            private String inputRemark;
            private String inputRolename;
            private String inputServer;
            /**
             * Null when the row lacks this object, so getUserTypeVo().getId() throws
             * NullPointerException for such a row.
             */
            private UserTypeVoBean userTypeVo;
            private int classifygameId;

            public int getRechargeStatus() {
                return rechargeStatus;
            }

            public String getOrderId() {
                return orderId;
            }

            public String getAccount() {
                return account;
            }

            public String getRemark() {
                return remark;
            }

            public int getPayType() {
                return payType;
            }

            public int getPayStatus() {
                return payStatus;
            }

            public int getAgainRecharge() {
                return againRecharge;
            }

            public int getPlatformId() {
                return platformId;
            }

            public String getGameicon() {
                return gameicon;
            }

            public String getRealGamename() {
                return realGamename;
            }

            public String getSuffixGamename() {
                return suffixGamename;
            }

            public int getOrderType() {
                return orderType;
            }

            public String getPlatformicon() {
                return platformicon;
            }

            public String getPlatformname() {
                return platformname;
            }

            public String getCreateDate() {
                return createDate;
            }

            public double getAmount() {
                return amount;
            }

            public double getMoney() {
                return money;
            }

            public String getGamename() {
                return gamename;
            }

            public int getPfgameid() {
                return pfgameid;
            }

            public String getInputQq() {
                return inputQq;
            }

            public String getInputRemark() {
                return inputRemark;
            }

            public String getInputRolename() {
                return inputRolename;
            }

            public String getInputServer() {
                return inputServer;
            }

            public UserTypeVoBean getUserTypeVo() {
                return userTypeVo;
            }

            public int getClassifygameId() {
                return classifygameId;
            }

            public static class UserTypeVoBean {
                /**
                 * Boxed Integer, unlike the int fields above, so it can be null; unboxing it into
                 * an int, as in int t = vo.getId(), throws NullPointerException when the id is
                 * missing.
                 */
                private Integer id;

                public Integer getId() {
                    return id;
                }

            }

        }

    }
}
