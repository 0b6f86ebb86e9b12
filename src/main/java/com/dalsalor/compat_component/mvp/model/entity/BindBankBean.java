/*
 * Holds the reply to a card binding: data is a single DataListBean, not a list, with bankCardId
 * and phone Strings.
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class BindBankBean extends BaseResult {
    private DataListBean data;

    public DataListBean getData() {
        return data;
    }

    public static class DataListBean {
        private String bankCardId;
        private String phone;

        public String getBankCardId() {
            return bankCardId;
        }

        public String getPhone() {
            return phone;
        }

    }
}
