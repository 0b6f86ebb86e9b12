package com.dalsalor.compat_component.mvp.model.entity;

public class CouponOpenDetailsResult {
    private DataBean data;
    private int type;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static class DataBean {
        private int id;
        private double couponTmoney;
        private String activityName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public double getCouponTmoney() {
            return couponTmoney;
        }

        public void setCouponTmoney(double couponTmoney) {
            this.couponTmoney = couponTmoney;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

    }
}
