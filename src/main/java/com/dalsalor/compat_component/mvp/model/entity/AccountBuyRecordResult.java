/*
 * Holds one page of account purchase records: BaseResult's code and message, plus a DataPageBean
 * with a total page count and a list of ResultBean rows. The class never assigns its fields, so an
 * instance that is not filled from outside reports null for every object and 0 for every number.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class AccountBuyRecordResult extends BaseResult {
    /**
     * Null until written from outside, so getDataPage().getResult() needs a null check at each
     * step before the rows are read.
     */
    private DataPageBean dataPage;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public static class DataPageBean {
        private int totalPages;
        /**
         * Holds only the rows of this page; the page count comes separately from totalPages.
         */
        private List<DataPageBean.ResultBean> result;

        public int getTotalPages() {
            return totalPages;
        }

        public List<DataPageBean.ResultBean> getResult() {
            return result;
        }

        public static class ResultBean {
            private String gameicon;
            private String buytradeno;
            /**
             * buymoney and balance are plain doubles, so a decimal amount such as 0.1 is held as a
             * binary approximation.
             */
            private double buymoney;
            private String realGamename;
            private String suffixGamename;
            private String accountzone;
            private String accountrole;
            private int paystatus;
            private int time;
            private double balance;
            private int id;

            public String getGameicon() {
                return gameicon;
            }

            public String getBuytradeno() {
                return buytradeno;
            }

            public double getBuymoney() {
                return buymoney;
            }

            public String getRealGamename() {
                return realGamename;
            }

            public String getSuffixGamename() {
                return suffixGamename;
            }

            public String getAccountzone() {
                return accountzone;
            }

            public String getAccountrole() {
                return accountrole;
            }

            public int getPaystatus() {
                return paystatus;
            }

            public int getTime() {
                return time;
            }

            public double getBalance() {
                return balance;
            }

            public int getId() {
                return id;
            }

        }

    }
}
