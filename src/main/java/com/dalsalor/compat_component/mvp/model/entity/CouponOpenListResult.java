package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class CouponOpenListResult extends BaseResult {
    private DataPageBean dataPage;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public void setDataPage(DataPageBean dataPage) {
        this.dataPage = dataPage;
    }

    public static class DataPageBean {
        private List<DataPageBean.ResultBean> result;

        public List<DataPageBean.ResultBean> getResult() {
            return result;
        }

        public void setResult(List<DataPageBean.ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {
            private int platformId;
            private int pfgameId;
            private int classifygameid;
            private double reduceAmount;
            private int isThreshold;
            private double fullAmount;
            private long endTime;
            private String couponName;
            private int couponId;

            public int getPlatformId() {
                return platformId;
            }

            public void setPlatformId(int platformId) {
                this.platformId = platformId;
            }

            public int getPfgameId() {
                return pfgameId;
            }

            public void setPfgameId(int pfgameId) {
                this.pfgameId = pfgameId;
            }

            public int getClassifygameid() {
                return classifygameid;
            }

            public void setClassifygameid(int classifygameid) {
                this.classifygameid = classifygameid;
            }

            public double getReduceAmount() {
                return reduceAmount;
            }

            public void setReduceAmount(double reduceAmount) {
                this.reduceAmount = reduceAmount;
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

            public long getEndTime() {
                return endTime;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public String getCouponName() {
                return couponName;
            }

            public void setCouponName(String couponName) {
                this.couponName = couponName;
            }

            public int getCouponId() {
                return couponId;
            }

            public void setCouponId(int couponId) {
                this.couponId = couponId;
            }

        }

    }
}
