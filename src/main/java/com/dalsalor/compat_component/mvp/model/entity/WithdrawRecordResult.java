/*
 * Extends BaseResult with one page of withdraw records. Each ResultBean row in the page's result
 * list carries a title, an amount, a creation time and a handling state as both a number and its
 * text. Only getters exist, so the page, the list and any field may be null.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class WithdrawRecordResult extends BaseResult {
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
            private String title;
            private double amount;
            /**
             * Boxed Long, so getCreateTime can return null, while amount and handleState default
             * to 0.
             */
            private Long createTime;
            private String handleStateDesc;
            private int handleState;

            public String getTitle() {
                return title;
            }

            public double getAmount() {
                return amount;
            }

            public Long getCreateTime() {
                return createTime;
            }

            public String getHandleStateDesc() {
                return handleStateDesc;
            }

            public int getHandleState() {
                return handleState;
            }

        }

    }
}
