/*
 * Holds one DataBean with an account string, an int gameid and a phone string. getData returns
 * null when the response has no data object, and the bean's fields are null or 0 when absent.
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class WelfareAccountResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String account;
        private int gameid;
        private String phone;

        public String getAccount() {
            return account;
        }

        public int getGameid() {
            return gameid;
        }

        public String getPhone() {
            return phone;
        }

    }
}
