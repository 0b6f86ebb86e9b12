package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class UserRebateResult extends BaseResult {
    private DataPageBean dataPage;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public void setDataPage(DataPageBean dataPage) {
        this.dataPage = dataPage;
    }

    public static class DataPageBean {
        private List<DataPageBean.ResultBean> result;
        private int totalPages;

        public List<DataPageBean.ResultBean> getResult() {
            return result;
        }

        public void setResult(List<DataPageBean.ResultBean> result) {
            this.result = result;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public static class ResultBean {
            private String gameicon;
            private String platformicon;
            private String realGamename;
            private String suffixGamename;
            private String platformname;
            private String account;
            private String password;
            private String channelid;
            private int platformId;
            private int pfgameid;
            private String gamename;
            private float fristDiscount;
            private float refillDiscount;

            public String getGameicon() {
                return gameicon;
            }

            public void setGameicon(String gameicon) {
                this.gameicon = gameicon;
            }

            public String getPlatformicon() {
                return platformicon;
            }

            public void setPlatformicon(String platformicon) {
                this.platformicon = platformicon;
            }

            public String getRealGamename() {
                return realGamename;
            }

            public void setRealGamename(String realGamename) {
                this.realGamename = realGamename;
            }

            public String getSuffixGamename() {
                return suffixGamename;
            }

            public void setSuffixGamename(String suffixGamename) {
                this.suffixGamename = suffixGamename;
            }

            public String getPlatformname() {
                return platformname;
            }

            public void setPlatformname(String platformname) {
                this.platformname = platformname;
            }

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public String getChannelid() {
                return channelid;
            }

            public void setChannelid(String channelid) {
                this.channelid = channelid;
            }

            public int getPlatformId() {
                return platformId;
            }

            public void setPlatformId(int platformId) {
                this.platformId = platformId;
            }

            public int getPfgameid() {
                return pfgameid;
            }

            public void setPfgameid(int pfgameid) {
                this.pfgameid = pfgameid;
            }

            public String getGamename() {
                return gamename;
            }

            public void setGamename(String gamename) {
                this.gamename = gamename;
            }

            public float getFristDiscount() {
                return fristDiscount;
            }

            public void setFristDiscount(float fristDiscount) {
                this.fristDiscount = fristDiscount;
            }

            public float getRefillDiscount() {
                return refillDiscount;
            }

            public void setRefillDiscount(float refillDiscount) {
                this.refillDiscount = refillDiscount;
            }

        }

    }
}
