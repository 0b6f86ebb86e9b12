/*
 * Read-only page of users under dataPage: DataBean holds the result list, and each ResultBean
 * carries a phone string and a long creation time.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class GetUserResult extends BaseResult {
    private DataBean dataPage;

    public DataBean getDataPage() {
        return dataPage;
    }

    public static class DataBean {
        /**
         * Null when never set, so check it before iterating.
         */
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public static class ResultBean {
            private String phone;
            private long createTime;

            public String getPhone() {
                return phone;
            }

            public long getCreateTime() {
                return createTime;
            }

        }

    }
}
