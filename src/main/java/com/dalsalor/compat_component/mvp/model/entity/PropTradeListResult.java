package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class PropTradeListResult extends BaseResult {
    private DataPageBean dataPage;
    private double appUserBalance;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public void setDataPage(DataPageBean dataPage) {
        this.dataPage = dataPage;
    }

    public double getAppUserBalance() {
        return appUserBalance;
    }

    public void setAppUserBalance(double appUserBalance) {
        this.appUserBalance = appUserBalance;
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
            private double money;
            private String orderId;
            private String goodsno;
            private int status;
            private int countPayTime;
            private int arbitrate;
            private String gameicon;
            private int number;
            private String goodsName;
            private List<String> serverList;
            private int goodsDevice;
            private String realGamename;
            private String suffixGamename;
            private String gamename;
            private String arbitrateno;
            private int type;

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getGoodsno() {
                return goodsno;
            }

            public void setGoodsno(String goodsno) {
                this.goodsno = goodsno;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getCountPayTime() {
                return countPayTime;
            }

            public void setCountPayTime(int countPayTime) {
                this.countPayTime = countPayTime;
            }

            public int getArbitrate() {
                return arbitrate;
            }

            public void setArbitrate(int arbitrate) {
                this.arbitrate = arbitrate;
            }

            public String getGameicon() {
                return gameicon;
            }

            public void setGameicon(String gameicon) {
                this.gameicon = gameicon;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public List<String> getServerList() {
                return serverList;
            }

            public void setServerList(List<String> serverList) {
                this.serverList = serverList;
            }

            public int getGoodsDevice() {
                return goodsDevice;
            }

            public void setGoodsDevice(int goodsDevice) {
                this.goodsDevice = goodsDevice;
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

            public String getGamename() {
                return gamename;
            }

            public void setGamename(String gamename) {
                this.gamename = gamename;
            }

            public String getArbitrateno() {
                return arbitrateno;
            }

            public void setArbitrateno(String arbitrateno) {
                this.arbitrateno = arbitrateno;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

        }

    }
}
