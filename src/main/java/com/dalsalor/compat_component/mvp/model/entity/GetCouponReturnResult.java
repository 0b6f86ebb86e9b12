package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class GetCouponReturnResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int status;
        private List<FanAccountListBean> fanAccountList;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<FanAccountListBean> getFanAccountList() {
            return fanAccountList;
        }

        public void setFanAccountList(List<FanAccountListBean> fanAccountList) {
            this.fanAccountList = fanAccountList;
        }

        public static class FanAccountListBean {
            private String rolename;
            private String username;

            public String getRolename() {
                return rolename;
            }

            public void setRolename(String rolename) {
                this.rolename = rolename;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

        }

    }
}
