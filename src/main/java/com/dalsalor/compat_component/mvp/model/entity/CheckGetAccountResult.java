/*
 * Holds the reply to an account check: a DataBean with an int status, a gamedownloadUrl, and an
 * account with its password, all read-only.
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class CheckGetAccountResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int status;
        private String gamedownloadUrl;
        private String account;
        private String password;

        public String getGamedownloadUrl() {
            return gamedownloadUrl;
        }

        public String getAccount() {
            return account;
        }

        public String getPassword() {
            return password;
        }

    
        /**
         * Still a member of DataBean, after the other getters.
         */
        public int getStatus() {
            return status;
        }
}
}
