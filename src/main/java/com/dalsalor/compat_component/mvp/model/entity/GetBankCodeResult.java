/*
 * Read-only answer carrying, under data, an order id and a phone number as strings; data is null
 * until set from outside.
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class GetBankCodeResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String orderid;
        private String phone;

        public String getOrderid() {
            return orderid;
        }

        public String getPhone() {
            return phone;
        }

    }
}
