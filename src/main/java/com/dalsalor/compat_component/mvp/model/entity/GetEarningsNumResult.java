package com.dalsalor.compat_component.mvp.model.entity;

public class GetEarningsNumResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private double allprofit;
        private double todayprofit;
        private double yesterdayprofit;

        public double getAllprofit() {
            return allprofit;
        }

        public void setAllprofit(double allprofit) {
            this.allprofit = allprofit;
        }

        public double getTodayprofit() {
            return todayprofit;
        }

        public void setTodayprofit(double todayprofit) {
            this.todayprofit = todayprofit;
        }

        public double getYesterdayprofit() {
            return yesterdayprofit;
        }

        public void setYesterdayprofit(double yesterdayprofit) {
            this.yesterdayprofit = yesterdayprofit;
        }

    }
}
