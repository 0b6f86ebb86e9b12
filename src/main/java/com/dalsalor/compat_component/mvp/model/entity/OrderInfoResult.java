package com.dalsalor.compat_component.mvp.model.entity;

public class OrderInfoResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String orderId;
        private double money;
        private int payStatus;
        private int rechargeStatus;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public int getRechargeStatus() {
            return rechargeStatus;
        }

        public void setRechargeStatus(int rechargeStatus) {
            this.rechargeStatus = rechargeStatus;
        }

    }
}
