package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class WithdrawRecordResult {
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
            private String title;
            private double amount;
            private Long createTime;
            private String handleStateDesc;
            private int handleState;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public Long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Long createTime) {
                this.createTime = createTime;
            }

            public String getHandleStateDesc() {
                return handleStateDesc;
            }

            public void setHandleStateDesc(String handleStateDesc) {
                this.handleStateDesc = handleStateDesc;
            }

            public int getHandleState() {
                return handleState;
            }

            public void setHandleState(int handleState) {
                this.handleState = handleState;
            }

        }

    }
}
