package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class GetUserResult extends BaseResult {
    private DataBean dataPage;

    public DataBean getDataPage() {
        return dataPage;
    }

    public void setDataPage(DataBean dataPage) {
        this.dataPage = dataPage;
    }

    public static class DataBean {
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {
            private String phone;
            private long createTime;

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

        }

    }
}
