/*
 * Holds one page of the user's game reservations, following the same shape as the other paged
 * results here: result, then page wrapper, then a list of rows. Each row describes one game with
 * its names, description, size, discount and status fields. Accessors only store and return
 * values, so unset strings are null and unset numbers are 0.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

/**
 * 我的预约
 */

public class MyGameReserveResult extends BaseResult {

    /**
     * Null until set; callers check it before reading the counters or rows.
     */
    private DataPageBean dataPage;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public void setDataPage(DataPageBean dataPage) {
        this.dataPage = dataPage;
    }

    /**
     * Paging counters are stored independently, and none is derived from the others in this class.
     */
    public static class DataPageBean {

        private int firstResult;
        private int pageNo;
        private int pageSize;
        private int totalCount;
        private int totalPages;
        /**
         * Null, rather than empty, when never set.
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
         * One reserved game. Nothing here validates or links its fields.
         */
        public static class ResultBean {

            private int classifygameId;
            /**
             * The three name fields are kept separately, and nothing here builds gamename from
             * realGamename and suffixGamename.
             */
            private String gamename;
            private String realGamename;
            private String suffixGamename;
            private String shortdesc;
            private String categoryName;
            /**
             * The size is kept as text, so no arithmetic or unit conversion happens here.
             */
            private String filesize;
            private String gameicon;
            /**
             * A float stored with no scaling or rounding, so callers decide how to display it.
             */
            private float discount;
            private String onlineInfo;
            private String openServer;
            /**
             * An int status code stored unchanged and not interpreted here; onlineInfo and
             * openServer remain separate strings.
             */
            private int onlineStatus;

            public int getClassifygameId() {
                return classifygameId;
            }

            public String getGamename() {
                return gamename;
            }

            public String getRealGamename() {
                return realGamename;
            }

            public String getSuffixGamename() {
                return suffixGamename;
            }

            public String getShortdesc() {
                return shortdesc;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public String getFilesize() {
                return filesize;
            }

            public String getGameicon() {
                return gameicon;
            }

            public float getDiscount() {
                return discount;
            }

            public String getOnlineInfo() {
                return onlineInfo;
            }

            public String getOpenServer() {
                return openServer;
            }

            public int getOnlineStatus() {
                return onlineStatus;
            }

            public void setClassifygameId(int classifygameId) {
                this.classifygameId = classifygameId;
            }

            public void setGamename(String gamename) {
                this.gamename = gamename;
            }

            public void setRealGamename(String realGamename) {
                this.realGamename = realGamename;
            }

            public void setSuffixGamename(String suffixGamename) {
                this.suffixGamename = suffixGamename;
            }

            public void setShortdesc(String shortdesc) {
                this.shortdesc = shortdesc;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public void setFilesize(String filesize) {
                this.filesize = filesize;
            }

            public void setGameicon(String gameicon) {
                this.gameicon = gameicon;
            }

            public void setDiscount(float discount) {
                this.discount = discount;
            }

            public void setOnlineInfo(String onlineInfo) {
                this.onlineInfo = onlineInfo;
            }

            public void setOpenServer(String openServer) {
                this.openServer = openServer;
            }

            public void setOnlineStatus(int onlineStatus) {
                this.onlineStatus = onlineStatus;
            }
        }
    }
}
