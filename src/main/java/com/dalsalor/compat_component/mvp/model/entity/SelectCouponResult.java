package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class SelectCouponResult extends BaseResult {
    private List<DataSuitListBean> dataSuitList;
    private List<DataSuitListBean> dataNoSuitList;

    public List<DataSuitListBean> getDataSuitList() {
        return dataSuitList;
    }

    public void setDataSuitList(List<DataSuitListBean> dataSuitList) {
        this.dataSuitList = dataSuitList;
    }

    public List<DataSuitListBean> getDataNoSuitList() {
        return dataNoSuitList;
    }

    public void setDataNoSuitList(List<DataSuitListBean> dataNoSuitList) {
        this.dataNoSuitList = dataNoSuitList;
    }

    public static class DataSuitListBean {
        private double reduceAmout;
        private int isThreshold;
        private double fullAmount;
        private int appSourceType;
        private int couponType;
        private String useRange;
        private String period;
        private String couponDetails;
        private String rechargeExplain;
        private String reason;
        private int couponId;

        public double getReduceAmout() {
            return reduceAmout;
        }

        public void setReduceAmout(double reduceAmout) {
            this.reduceAmout = reduceAmout;
        }

        public int getIsThreshold() {
            return isThreshold;
        }

        public void setIsThreshold(int isThreshold) {
            this.isThreshold = isThreshold;
        }

        public double getFullAmount() {
            return fullAmount;
        }

        public void setFullAmount(double fullAmount) {
            this.fullAmount = fullAmount;
        }

        public int getAppSourceType() {
            return appSourceType;
        }

        public void setAppSourceType(int appSourceType) {
            this.appSourceType = appSourceType;
        }

        public int getCouponType() {
            return couponType;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public String getUseRange() {
            return useRange;
        }

        public void setUseRange(String useRange) {
            this.useRange = useRange;
        }

        public String getPeriod() {
            return period;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        public String getCouponDetails() {
            return couponDetails;
        }

        public void setCouponDetails(String couponDetails) {
            this.couponDetails = couponDetails;
        }

        public String getRechargeExplain() {
            return rechargeExplain;
        }

        public void setRechargeExplain(String rechargeExplain) {
            this.rechargeExplain = rechargeExplain;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public int getCouponId() {
            return couponId;
        }

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

    }
}
