package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class ArbitrationListResult extends BaseResult {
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
            private String arbitrateno;
            private int status;
            private int payType;
            private double refundMoney;
            private String gameicon;
            private String goodsName;
            private List<String> serverList;
            private int goodsDevice;
            private String gamename;

            public String getArbitrateno() {
                return arbitrateno;
            }

            public void setArbitrateno(String arbitrateno) {
                this.arbitrateno = arbitrateno;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getPayType() {
                return payType;
            }

            public void setPayType(int payType) {
                this.payType = payType;
            }

            public double getRefundMoney() {
                return refundMoney;
            }

            public void setRefundMoney(double refundMoney) {
                this.refundMoney = refundMoney;
            }

            public String getGameicon() {
                return gameicon;
            }

            public void setGameicon(String gameicon) {
                this.gameicon = gameicon;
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

            public String getGamename() {
                return gamename;
            }

            public void setGamename(String gamename) {
                this.gamename = gamename;
            }

        }

    }
}
