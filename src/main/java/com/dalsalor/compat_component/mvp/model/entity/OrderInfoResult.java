/*
 * Read-only order record under data: order id, payment and recharge status codes, several money
 * amounts, a remark, and the entered account and password strings.
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class OrderInfoResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private double amount;
        private double totalHYMoney;
        /**
         * discounMoney is a float while the other amounts are doubles, so it keeps about seven
         * significant digits and widens to double when mixed with them.
         */
        private float discounMoney;
        private double couponMoney;
        private String remark;
        private String inputAccount;
        private String inputPassword;
        private String orderId;
        /**
         * money, amount, totalHYMoney and couponMoney are stored separately; nothing here computes
         * one from the others.
         */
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

    
        public double getAmount() {
            return amount;
        }

        public double getTotalHYMoney() {
            return totalHYMoney;
        }

        public float getDiscounMoney() {
            return discounMoney;
        }

        public double getCouponMoney() {
            return couponMoney;
        }

        public String getRemark() {
            return remark;
        }

        public String getInputAccount() {
            return inputAccount;
        }

        public String getInputPassword() {
            return inputPassword;
        }
}
}
