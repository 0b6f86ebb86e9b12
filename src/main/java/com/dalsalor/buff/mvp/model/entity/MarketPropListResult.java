/*
 * Holds one page of a prop listing plus a separate miniAmount string, on top of whatever
 * BaseResult adds. The outer object holds a page wrapper, the wrapper holds paging counters and a
 * list of rows, and each row describes one item with its names, two prices and a list of server
 * names. Every accessor only reads or writes one field, so values come back exactly as stored and
 * nothing is checked or derived.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

/**
 * 道具列表
 */

public class MarketPropListResult extends BaseResult {

    /**
     * Null until set, and no getter substitutes an empty page, so callers must check it before
     * reading any paging data.
     */
    private DataPageBean dataPage;
    /**
     * Kept as text rather than a number; any parsing of it, or comparison with the row prices,
     * happens outside this class.
     */
    private String miniAmount;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public String getMiniAmount() {
        return miniAmount;
    }

    public void setDataPage(DataPageBean dataPage) {
        this.dataPage = dataPage;
    }

    public void setMiniAmount(String miniAmount) {
        this.miniAmount = miniAmount;
    }

    /**
     * Each paging counter is stored on its own and none is recomputed from the others. For
     * example, with pageSize 10 and totalCount 25, getTotalPages returns 3 only if 3 was actually
     * set.
     */
    public static class DataPageBean {

        private int firstResult;
        private int pageNo;
        private int pageSize;
        private int totalCount;
        private int totalPages;
        /**
         * Null when never set, which is not the same as an empty list, so iterate only after a
         * null check.
         */
        private List<ResultBean> result;

        public int getFirstResult() {
            return firstResult;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public List<ResultBean> getResult() {
            return result;
        }

        public void setFirstResult(int firstResult) {
            this.firstResult = firstResult;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        /**
         * One listed item. Unset numeric fields read as 0 and unset strings as null.
         */
        public static class ResultBean {

            private int id;
            private String goodsNo;
            private String goodsName;
            /**
             * Both prices are doubles and nothing here rounds them, so display code decides the
             * precision shown.
             */
            private double costPrice;
            private double salesPrice;
            /**
             * An int code stored unchanged and not interpreted anywhere in this class.
             */
            private int goodsDevice;
            private String classifygameName;
            private String classifygameIcon;
            private String changeName;
            /**
             * The setter stores the caller's list reference without copying, so later changes to
             * that list show through getServerNameList.
             */
            private List<String> serverNameList;

            public int getId() {
                return id;
            }

            public String getGoodsNo() {
                return goodsNo;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public double getCostPrice() {
                return costPrice;
            }

            public double getSalesPrice() {
                return salesPrice;
            }

            public int getGoodsDevice() {
                return goodsDevice;
            }

            public String getClassifygameName() {
                return classifygameName;
            }

            public String getClassifygameIcon() {
                return classifygameIcon;
            }

            public String getChangeName() {
                return changeName;
            }

            public List<String> getServerNameList() {
                return serverNameList;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setGoodsNo(String goodsNo) {
                this.goodsNo = goodsNo;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setCostPrice(double costPrice) {
                this.costPrice = costPrice;
            }

            public void setSalesPrice(double salesPrice) {
                this.salesPrice = salesPrice;
            }

            public void setGoodsDevice(int goodsDevice) {
                this.goodsDevice = goodsDevice;
            }

            public void setClassifygameName(String classifygameName) {
                this.classifygameName = classifygameName;
            }

            public void setClassifygameIcon(String classifygameIcon) {
                this.classifygameIcon = classifygameIcon;
            }

            public void setChangeName(String changeName) {
                this.changeName = changeName;
            }

            public void setServerNameList(List<String> serverNameList) {
                this.serverNameList = serverNameList;
            }
        }
    }
}
