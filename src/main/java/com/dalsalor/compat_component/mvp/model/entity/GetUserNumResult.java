package com.dalsalor.compat_component.mvp.model.entity;

public class GetUserNumResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int alluser;
        private int todayuser;
        private int yesterdayuser;

        public int getAlluser() {
            return alluser;
        }

        public void setAlluser(int alluser) {
            this.alluser = alluser;
        }

        public int getTodayuser() {
            return todayuser;
        }

        public void setTodayuser(int todayuser) {
            this.todayuser = todayuser;
        }

        public int getYesterdayuser() {
            return yesterdayuser;
        }

        public void setYesterdayuser(int yesterdayuser) {
            this.yesterdayuser = yesterdayuser;
        }

    }
}
