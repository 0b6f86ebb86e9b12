package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class VoucherHisListResult extends BaseResult {
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataListBean {
        private int status;
        private String rechargeExplain;
        private double reduceAmout;
        private int isThreshold;
        private double fullAmount;
        private String period;
        private String couponDetails;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getRechargeExplain() {
            return rechargeExplain;
        }

        public void setRechargeExplain(String rechargeExplain) {
            this.rechargeExplain = rechargeExplain;
        }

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

    }
}
