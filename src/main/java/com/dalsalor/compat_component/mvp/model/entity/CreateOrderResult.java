/*
 * Holds a created order: a DataBean with the money, the user's app balance, the account balance,
 * an orderId and an id, plus a separate number on the outer result. Unlike most results here, data
 * and parts of DataBean have setters.
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class CreateOrderResult extends BaseResult {
    private DataBean data;
    private int number;

    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole DataBean, so earlier reads of getData() keep pointing at the old object.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public int getNumber() {
        return number;
    }

    public static class DataBean {
        private double money;
        private double appUserBalance;
        private String orderId;
        private double accountBalance;
        private int id;

        public double getMoney() {
            return money;
        }

        /**
         * Only money, appUserBalance and orderId have setters; accountBalance and id keep whatever
         * was written when the object was filled.
         */
        public void setMoney(double money) {
            this.money = money;
        }

        public double getAppUserBalance() {
            return appUserBalance;
        }

        public void setAppUserBalance(double appUserBalance) {
            this.appUserBalance = appUserBalance;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public double getAccountBalance() {
            return accountBalance;
        }

        public int getId() {
            return id;
        }

    }
}
