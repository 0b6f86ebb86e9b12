/*
 * Holds one page of arbitration records: BaseResult's code and message, a DataPageBean with
 * totalPages, and a list of ResultBean rows. Each row carries an arbitrateno, int status, payType
 * and goodsDevice codes, a double refundMoney, game and goods names and a list of server names.
 * Nothing here assigns a field, so unfilled objects and lists read as null.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class ArbitrationListResult extends BaseResult {
    private DataPageBean dataPage;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public static class DataPageBean {
        private int totalPages;
        private List<DataPageBean.ResultBean> result;

        public int getTotalPages() {
            return totalPages;
        }

        public List<DataPageBean.ResultBean> getResult() {
            return result;
        }

        public static class ResultBean {
            private String arbitrateno;
            private int status;
            private int payType;
            /**
             * refundMoney is a double, while status and payType stay raw int codes that this class
             * does not map.
             */
            private double refundMoney;
            private String gameicon;
            private String goodsName;
            /**
             * Null rather than empty when never filled, so callers check it before iterating.
             */
            private List<String> serverList;
            private int goodsDevice;
            private String gamename;

            public String getArbitrateno() {
                return arbitrateno;
            }

            public int getStatus() {
                return status;
            }

            public int getPayType() {
                return payType;
            }

            public double getRefundMoney() {
                return refundMoney;
            }

            public String getGameicon() {
                return gameicon;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public List<String> getServerList() {
                return serverList;
            }

            public int getGoodsDevice() {
                return goodsDevice;
            }

            public String getGamename() {
                return gamename;
            }

        }

    }
}
