/*
 * Read-only answer nesting, under data, a status int and a list of fan accounts, each with a role
 * name and a user name.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class GetCouponReturnResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int status;
        /**
         * Null rather than empty when never set, so a caller must check it before iterating.
         */
        private List<FanAccountListBean> fanAccountList;

        public int getStatus() {
            return status;
        }

        public List<FanAccountListBean> getFanAccountList() {
            return fanAccountList;
        }

        public static class FanAccountListBean {
            private String rolename;
            private String username;

            public String getRolename() {
                return rolename;
            }

            public String getUsername() {
                return username;
            }

        }

    }
}
