/*
 * Holds one page of the user's gift packs, in the same result, page wrapper and row-list shape as
 * the other paged results here. Each row carries game names, the gift name, an end time, the gift
 * code and int flags. Gson's SerializedName maps the JSON key code onto codeX. Accessors only
 * store and return fields.
 */
package com.dalsalor.buff.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

/**
 * 我的礼包
 */

public class MyGiftListResult extends BaseResult {

    /**
     * Null until set, so check it before reading the page.
     */
    private DataPageBean dataPage;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public void setDataPage(DataPageBean dataPage) {
        this.dataPage = dataPage;
    }

    /**
     * Counters are stored as given, and none is derived from another.
     */
    public static class DataPageBean {

        private int firstResult;
        private int pageNo;
        private int pageSize;
        private int totalCount;
        private int totalPages;
        /**
         * May be null rather than an empty list.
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
         * One gift pack row. Unset ints read as 0 and unset strings as null.
         */
        public static class ResultBean {

            private int id;
            private String gameicon;
            private String gamename;
            private String realGamename;
            private String suffixGamename;
            private int classifygameId;
            private String giftname;
            /**
             * An int stored with no unit conversion; callers interpret it themselves.
             */
            private int endTime;
            /**
             * Gson maps the JSON key code onto codeX, so the field can be renamed freely, but
             * changing the annotation value breaks the mapping. The accessors use the CodeX
             * spelling.
             */
            @SerializedName("code")
            private String codeX;
            /**
             * isChargeGift and fanAccount have getters but no setters, so they only receive values
             * when the field is written directly, as Gson does by reflection. Otherwise they read
             * 0 and null.
             */
            private int isChargeGift;
            private String fanAccount;
            /**
             * An int flag stored unchanged; no boolean conversion happens here.
             */
            private int isvipGift;

            public int getId() {
                return id;
            }

            public String getGameicon() {
                return gameicon;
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

            public int getClassifygameId() {
                return classifygameId;
            }

            public String getGiftname() {
                return giftname;
            }

            public int getEndTime() {
                return endTime;
            }

            public String getCodeX() {
                return codeX;
            }

            public int getIsChargeGift() {
                return isChargeGift;
            }

            public String getFanAccount() {
                return fanAccount;
            }

            public int getIsvipGift() {
                return isvipGift;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setGameicon(String gameicon) {
                this.gameicon = gameicon;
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

            public void setClassifygameId(int classifygameId) {
                this.classifygameId = classifygameId;
            }

            public void setEndTime(int endTime) {
                this.endTime = endTime;
            }

            public void setCodeX(String codeX) {
                this.codeX = codeX;
            }

            public void setIsvipGift(int isvipGift) {
                this.isvipGift = isvipGift;
            }
        }
    }
}
