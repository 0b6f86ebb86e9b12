/*
 * Read-only user counts under data: all users, today's and yesterday's, each an int that reads 0
 * when never set.
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class GetUserNumResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Stored independently, so alluser is never checked against the two daily counts.
         */
        private int alluser;
        private int todayuser;
        private int yesterdayuser;

        public int getAlluser() {
            return alluser;
        }

        public int getTodayuser() {
            return todayuser;
        }

        public int getYesterdayuser() {
            return yesterdayuser;
        }

    }
}
