package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class BalanceRecordResult extends BaseResult {
    private DataPageBean dataPage;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public void setDataPage(DataPageBean dataPage) {
        this.dataPage = dataPage;
    }

    public static class DataPageBean {
        private List<DataPageBean.ResultBean> result;

        public List<DataPageBean.ResultBean> getResult() {
            return result;
        }

        public void setResult(List<DataPageBean.ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {
            private String symbol;
            private String amount;
            private double balance;
            private String typeName;
            private long createtime;

            public String getSymbol() {
                return symbol;
            }

            public void setSymbol(String symbol) {
                this.symbol = symbol;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public double getBalance() {
                return balance;
            }

            public void setBalance(double balance) {
                this.balance = balance;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public long getCreatetime() {
                return createtime;
            }

            public void setCreatetime(long createtime) {
                this.createtime = createtime;
            }

        }

    }
}
