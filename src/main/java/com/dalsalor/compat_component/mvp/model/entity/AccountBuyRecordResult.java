package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class AccountBuyRecordResult extends BaseResult {
    private DataPageBean dataPage;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public void setDataPage(DataPageBean dataPage) {
        this.dataPage = dataPage;
    }

    public static class DataPageBean {
        private int totalPages;
        private List<DataPageBean.ResultBean> result;

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public List<DataPageBean.ResultBean> getResult() {
            return result;
        }

        public void setResult(List<DataPageBean.ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {
            private String gameicon;
            private String buytradeno;
            private double buymoney;
            private String realGamename;
            private String suffixGamename;
            private String accountzone;
            private String accountrole;
            private int paystatus;
            private int time;
            private double balance;
            private int id;

            public String getGameicon() {
                return gameicon;
            }

            public void setGameicon(String gameicon) {
                this.gameicon = gameicon;
            }

            public String getBuytradeno() {
                return buytradeno;
            }

            public void setBuytradeno(String buytradeno) {
                this.buytradeno = buytradeno;
            }

            public double getBuymoney() {
                return buymoney;
            }

            public void setBuymoney(double buymoney) {
                this.buymoney = buymoney;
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

            public String getAccountzone() {
                return accountzone;
            }

            public void setAccountzone(String accountzone) {
                this.accountzone = accountzone;
            }

            public String getAccountrole() {
                return accountrole;
            }

            public void setAccountrole(String accountrole) {
                this.accountrole = accountrole;
            }

            public int getPaystatus() {
                return paystatus;
            }

            public void setPaystatus(int paystatus) {
                this.paystatus = paystatus;
            }

            public int getTime() {
                return time;
            }

            public void setTime(int time) {
                this.time = time;
            }

            public double getBalance() {
                return balance;
            }

            public void setBalance(double balance) {
                this.balance = balance;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

        }

    }
}
