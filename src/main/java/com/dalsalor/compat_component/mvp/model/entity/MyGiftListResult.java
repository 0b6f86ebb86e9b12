package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MyGiftListResult extends BaseResult {
    private DataPageBean dataPage;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public void setDataPage(DataPageBean dataPage) {
        this.dataPage = dataPage;
    }

    public static class DataPageBean {
        private int firstResult;
        private int pageNo;
        private int pageSize;
        private List<ResultBean> result;
        private int totalCount;
        private int totalPages;

        public int getFirstResult() {
            return firstResult;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public List<ResultBean> getResult() {
            return result;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPages() {
            return totalPages;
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

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        /**
         * One gift entry of the current page. isChargeGift and isvipGift are plain ints, not
         * booleans, so callers must compare the values themselves.
         */
        public static class ResultBean {

            private int classifygameId;
            /**
             * The field and its accessors are named codeX, while the annotation names it "code".
             * getCodeX and setCodeX must keep the codeX name.
             */
            @SerializedName("code")
            private String codeX;
            /**
             * endTime is an int, not a String like the time fields in the other entities, so it
             * must be read as a number.
             */
            private int endTime;
            private String fanAccount;
            private String gameicon;
            private String gamename;
            private String giftname;
            private int id;
            private int isChargeGift;
            private int isvipGift;
            private String realGamename;
            private String suffixGamename;

            public int getClassifygameId() {
                return classifygameId;
            }

            public String getCodeX() {
                return codeX;
            }

            public int getEndTime() {
                return endTime;
            }

            public String getFanAccount() {
                return fanAccount;
            }

            public String getGameicon() {
                return gameicon;
            }

            public String getGamename() {
                return gamename;
            }

            public String getGiftname() {
                return giftname;
            }

            public int getId() {
                return id;
            }

            public int getIsChargeGift() {
                return isChargeGift;
            }

            public int getIsvipGift() {
                return isvipGift;
            }

            public String getRealGamename() {
                return realGamename;
            }

            public String getSuffixGamename() {
                return suffixGamename;
            }

            public void setClassifygameId(int classifygameId) {
                this.classifygameId = classifygameId;
            }

            public void setCodeX(String codeX) {
                this.codeX = codeX;
            }

            public void setEndTime(int endTime) {
                this.endTime = endTime;
            }

            public void setGameicon(String gameicon) {
                this.gameicon = gameicon;
            }

            public void setGamename(String gamename) {
                this.gamename = gamename;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsvipGift(int isvipGift) {
                this.isvipGift = isvipGift;
            }

            public void setRealGamename(String realGamename) {
                this.realGamename = realGamename;
            }

            public void setSuffixGamename(String suffixGamename) {
                this.suffixGamename = suffixGamename;
            }
        }
    }
}
