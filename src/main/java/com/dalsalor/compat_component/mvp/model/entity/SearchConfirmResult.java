/*
 * Holds one page of search results. SearchConfirmResult carries a DataPageBean, which records
 * paging counters and a list of ResultBean game entries. Each entry can carry a GameDownObjBean
 * with platform and download details. Data moves only downward through plain getters and setters,
 * and no method computes, validates or copies anything. Every field therefore keeps its Java
 * default (0, 0.0f or null) until something assigns it. The nested types are static, so each one
 * can be created on its own without an outer instance.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

/**
 * Adds only the page object to what BaseResult provides. getDataPage returns null until
 * setDataPage runs, so callers that read dataPage.getResult() need a null check first.
 */
public class SearchConfirmResult extends BaseResult {

    private DataPageBean dataPage;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public void setDataPage(DataPageBean dataPage) {
        this.dataPage = dataPage;
    }

    /**
     * Wraps one slice of results with its paging data. The five int counters are stored
     * independently: nothing derives totalPages from totalCount and pageSize, or checks that they
     * agree. With totalCount 45 and pageSize 10, the object reports whatever totalPages it was
     * given, not a computed 5.
     */
    public static class DataPageBean {

        /**
         * Plain int with default 0; no setter here rejects negative values or values beyond
         * totalCount.
         */
        private int firstResult;
        private int totalCount;
        private int pageSize;
        private int pageNo;
        private int totalPages;
        /**
         * May be null, and no code here ties its size to pageSize.
         */
        private List<ResultBean> result;

        public int getFirstResult() {
            return firstResult;
        }

        public void setFirstResult(int firstResult) {
            this.firstResult = firstResult;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        /**
         * Returns the stored list itself rather than a copy, so additions or removals by a caller
         * change this object's contents.
         */
        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        /**
         * One game entry in the result list. Its fields are independent and unchecked, and numeric
         * fields read 0 when never set.
         */
        public static class ResultBean {

            private int onlineStatus;
            private int classifygameId;
            private String gameicon;
            private String filesize;
            /**
             * Stored as a float, so a value such as 0.1 is held only approximately; take care when
             * formatting or comparing it.
             */
            private float discount;
            private String categoryName;
            private String gamename;
            private String onlineInfo;
            private String shortdesc;
            /**
             * Optional nested download object; it is null when not set, so code that reads its URL
             * must check it first.
             */
            private GameDownObjBean gameDownObj;
            private String openServer;

            public int getOnlineStatus() {
                return onlineStatus;
            }

            public void setOnlineStatus(int onlineStatus) {
                this.onlineStatus = onlineStatus;
            }

            public int getClassifygameId() {
                return classifygameId;
            }

            public void setClassifygameId(int classifygameId) {
                this.classifygameId = classifygameId;
            }

            public String getGameicon() {
                return gameicon;
            }

            public void setGameicon(String gameicon) {
                this.gameicon = gameicon;
            }

            public String getFilesize() {
                return filesize;
            }

            public void setFilesize(String filesize) {
                this.filesize = filesize;
            }

            public float getDiscount() {
                return discount;
            }

            public void setDiscount(float discount) {
                this.discount = discount;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public String getGamename() {
                return gamename;
            }

            public void setGamename(String gamename) {
                this.gamename = gamename;
            }

            public String getOnlineInfo() {
                return onlineInfo;
            }

            public void setOnlineInfo(String onlineInfo) {
                this.onlineInfo = onlineInfo;
            }

            public String getShortdesc() {
                return shortdesc;
            }

            public void setShortdesc(String shortdesc) {
                this.shortdesc = shortdesc;
            }

            public GameDownObjBean getGameDownObj() {
                return gameDownObj;
            }

            public void setGameDownObj(GameDownObjBean gameDownObj) {
                this.gameDownObj = gameDownObj;
            }

            public String getOpenServer() {
                return openServer;
            }

            public void setOpenServer(String openServer) {
                this.openServer = openServer;
            }

            /**
             * Platform and download details for one game entry. It is separate from the same-named
             * class in SubjectResult, which has one more field and a different toString order.
             */
            public static class GameDownObjBean {

                private int platformId;
                private int pfgameId;
                private String gameDownUrl;
                private int gameType;
                private String platformicon;
                private String platformname;
                private int showState;

                public int getPlatformId() {
                    return platformId;
                }

                public void setPlatformId(int platformId) {
                    this.platformId = platformId;
                }

                public int getPfgameId() {
                    return pfgameId;
                }

                public void setPfgameId(int pfgameId) {
                    this.pfgameId = pfgameId;
                }

                public String getGameDownUrl() {
                    return gameDownUrl;
                }

                public void setGameDownUrl(String gameDownUrl) {
                    this.gameDownUrl = gameDownUrl;
                }

                public int getGameType() {
                    return gameType;
                }

                public void setGameType(int gameType) {
                    this.gameType = gameType;
                }

                public String getPlatformicon() {
                    return platformicon;
                }

                public void setPlatformicon(String platformicon) {
                    this.platformicon = platformicon;
                }

                public String getPlatformname() {
                    return platformname;
                }

                public void setPlatformname(String platformname) {
                    this.platformname = platformname;
                }

                public int getShowState() {
                    return showState;
                }

                public void setShowState(int showState) {
                    this.showState = showState;
                }

                /**
                 * Builds a brace-wrapped summary that quotes the three String fields. String
                 * concatenation renders a null field as the text null inside the quotes, and the
                 * fields appear in a different order from their declarations.
                 */
                @Override
                public String toString() {
                    return "{" +
                            "gameDownUrl='" + gameDownUrl + '\'' +
                            ", gameType=" + gameType +
                            ", pfgameId=" + pfgameId +
                            ", platformId=" + platformId +
                            ", platformicon='" + platformicon + '\'' +
                            ", platformname='" + platformname + '\'' +
                            ", showState=" + showState +
                            '}';
                }
            }
        }
    }
}
