/*
 * Read-only page of trade orders: dataPage holds totalPages and the result list, and
 * appUserBalance sits beside it at the top level; each ResultBean carries money, order and goods
 * numbers, status codes, counts, game names and icon, a server list and a type.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class PropTradeListResult extends BaseResult {
    private DataPageBean dataPage;
    /**
     * appUserBalance lies outside dataPage, so there is one value per response, not one per entry.
     */
    private double appUserBalance;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public double getAppUserBalance() {
        return appUserBalance;
    }

    public static class DataPageBean {
        private List<DataPageBean.ResultBean> result;
        /**
         * totalPages is stored as sent; nothing here checks it against the size of result.
         */
        private int totalPages;

        public List<DataPageBean.ResultBean> getResult() {
            return result;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public static class ResultBean {
            private double money;
            private String orderId;
            private String goodsno;
            private int status;
            /**
             * countPayTime is an int returned raw; nothing here counts it down or converts its
             * unit.
             */
            private int countPayTime;
            /**
             * arbitrate and arbitrateno are separate fields, an int code and a string number, and
             * no link between them is checked.
             */
            private int arbitrate;
            private String gameicon;
            private int number;
            private String goodsName;
            /**
             * serverList is null, not empty, when never set, so a caller joining its names must
             * check it first.
             */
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

            public String getOrderId() {
                return orderId;
            }

            public String getGoodsno() {
                return goodsno;
            }

            public int getStatus() {
                return status;
            }

            public int getCountPayTime() {
                return countPayTime;
            }

            public int getArbitrate() {
                return arbitrate;
            }

            public String getGameicon() {
                return gameicon;
            }

            public int getNumber() {
                return number;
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

            public String getRealGamename() {
                return realGamename;
            }

            public String getSuffixGamename() {
                return suffixGamename;
            }

            public String getGamename() {
                return gamename;
            }

            public String getArbitrateno() {
                return arbitrateno;
            }

            public int getType() {
                return type;
            }

        }

    }
}
