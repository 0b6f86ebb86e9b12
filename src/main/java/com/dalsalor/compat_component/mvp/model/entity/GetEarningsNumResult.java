/*
 * Read-only totals under data: overall, today's and yesterday's profit, each a double.
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class GetEarningsNumResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The three values are stored separately, so nothing here guarantees that allprofit covers
         * the two daily amounts.
         */
        private double allprofit;
        private double todayprofit;
        private double yesterdayprofit;

        public double getAllprofit() {
            return allprofit;
        }

        public double getTodayprofit() {
            return todayprofit;
        }

        public double getYesterdayprofit() {
            return yesterdayprofit;
        }

    }
}
