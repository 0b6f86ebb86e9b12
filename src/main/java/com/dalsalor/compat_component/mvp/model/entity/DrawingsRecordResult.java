/*
 * Read-only page of records under dataPage: DataBean holds the result list, and each ResultBean
 * carries a type code, an account name, a creation time and a money amount.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class DrawingsRecordResult extends BaseResult {
    private DataBean dataPage;

    public DataBean getDataPage() {
        return dataPage;
    }

    public static class DataBean {
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public static class ResultBean {
            private int type;
            private String alipayUsername;
            private long createtime;
            /**
             * Held as a double, so sums of many amounts can pick up binary rounding error; callers
             * adding these should round before display.
             */
            private double money;

            public int getType() {
                return type;
            }

            public String getAlipayUsername() {
                return alipayUsername;
            }

            public long getCreatetime() {
                return createtime;
            }

            public double getMoney() {
                return money;
            }

        }

    }
}
