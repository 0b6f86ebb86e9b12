/*
 * Holds the details of one coupon offer in a DataBean: number, salesPrice and costPrice, the
 * coupon's name, reduceAmout, couponType, a threshold flag with fullAmount, a period String and
 * couponDetails text. Only getters exist, so the values are read exactly as they were filled.
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class BuyCouponDetailResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int number;
        /**
         * The price and amount fields are doubles, so decimal values are binary approximations.
         */
        private double salesPrice;
        private double costPrice;
        private String couponName;
        private double reduceAmout;
        private int couponType;
        private int isThreshold;
        private double fullAmount;
        private String period;
        private String couponDetails;

        public int getNumber() {
            return number;
        }

        public double getSalesPrice() {
            return salesPrice;
        }

        public double getCostPrice() {
            return costPrice;
        }

        public String getCouponName() {
            return couponName;
        }

        public double getReduceAmout() {
            return reduceAmout;
        }

        public int getCouponType() {
            return couponType;
        }

        public int getIsThreshold() {
            return isThreshold;
        }

        public double getFullAmount() {
            return fullAmount;
        }

        public String getPeriod() {
            return period;
        }

        public String getCouponDetails() {
            return couponDetails;
        }

    }
}
