/*
 * Holds one page of balance changes: a DataPageBean whose ResultBean rows each carry a symbol, an
 * amount, the balance, a type name and a creation time. There is no page count here, only the row
 * list.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class BalanceRecordResult extends BaseResult {
    private DataPageBean dataPage;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public static class DataPageBean {
        private List<DataPageBean.ResultBean> result;

        public List<DataPageBean.ResultBean> getResult() {
            return result;
        }

        public static class ResultBean {
            private String symbol;
            /**
             * amount arrives as a String with its symbol kept in a separate field, while balance
             * is a double.
             */
            private String amount;
            private double balance;
            private String typeName;
            private long createtime;

            public String getSymbol() {
                return symbol;
            }

            public String getAmount() {
                return amount;
            }

            public double getBalance() {
                return balance;
            }

            public String getTypeName() {
                return typeName;
            }

            public long getCreatetime() {
                return createtime;
            }

        }

    }
}
