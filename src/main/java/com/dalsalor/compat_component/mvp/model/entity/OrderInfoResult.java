package com.dalsalor.compat_component.mvp.model.entity;

public class OrderInfoResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String orderId;
        private double money;
        private int payStatus;
        private int rechargeStatus;

        public String getOrderId() {
            return orderId;
        }

        public double getMoney() {
            return money;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public int getRechargeStatus() {
            return rechargeStatus;
        }

    }
}
