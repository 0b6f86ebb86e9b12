/*
 * Holds a type code next to a DataBean with an int id, a double couponTmoney and an activityName.
 * It does not extend BaseResult, so it has no code or message.
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class CouponOpenDetailsResult {
    private DataBean data;
    private int type;

    public DataBean getData() {
        return data;
    }

    public int getType() {
        return type;
    }

    public static class DataBean {
        private int id;
        private double couponTmoney;
        private String activityName;

        public int getId() {
            return id;
        }

        public double getCouponTmoney() {
            return couponTmoney;
        }

        public String getActivityName() {
            return activityName;
        }

    }
}
