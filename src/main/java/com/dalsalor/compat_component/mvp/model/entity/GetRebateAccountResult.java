/*
 * Account record under data with account, password and channel id strings; unlike most
 * neighbouring results every field here has a setter, so code can build or change one directly.
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class GetRebateAccountResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole DataBean, so a caller still holding the old one keeps seeing its values.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String account;
        private String password;
        private String channelid;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getChannelid() {
            return channelid;
        }

        public void setChannelid(String channelid) {
            this.channelid = channelid;
        }

    }
}
