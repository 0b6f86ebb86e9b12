/*
 * Models a paged game search response. The BaseResult subclass owns one DataPageBean with paging
 * counters and a list of ResultBean rows. Each row is also a DownloadTaskEntity and may own a
 * GameDownObjBean plus lists of activity strings, ActivityTagListBean tags and tag strings. Every
 * accessor just stores or returns its field, with no validation, copying or derived values, so
 * producer and consumer share the same nested objects and lists. A consumer walks dataPage, then
 * result, then each row's gameDownObj, checking each for null, because unset object fields stay
 * null and unset numbers stay 0.
 */
package com.dalsalor.buff.mvp.model.entity;

import com.dalsalor.data_component.entity.DownloadTaskEntity;

import java.util.List;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

/**
 * Paged search response with the same outer shape as SearchConfirmResult. The row type differs,
 * though: it extends DownloadTaskEntity and carries more fields.
 */
public class SearchGameListResult extends BaseResult{

    /**
     * Null until setDataPage is called. A result that was never filled in has no page at all, not
     * an empty one.
     */
    private DataPageBean dataPage;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public void setDataPage(DataPageBean dataPage) {
        this.dataPage = dataPage;
    }

    /**
     * This is a separate class from SearchConfirmResult.DataPageBean even though the counters
     * match, so code typed on one class cannot take pages of the other.
     */
    public static class DataPageBean {

        /**
         * The counters are independent ints that nothing here checks or computes. For example,
         * pageNo 3 with totalPages 2 is stored as given. Any test for a further page, such as
         * pageNo < totalPages, has to be done by the caller.
         */
        private int firstResult;
        private int pageNo;
        private int pageSize;
        private int totalCount;
        private int totalPages;
        /**
         * Holds the list reference passed to setResult, with no copy made. Later changes to that
         * list, or to the one returned by getResult, affect this page.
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
         * Extends DownloadTaskEntity, so each row also carries that class's state in addition to these
         * fields. Code that treats rows as DownloadTaskEntity sees only the inherited part.
         */
        public static class ResultBean extends DownloadTaskEntity {

            /**
             * Shares categoryName, discount, filesize, gameicon, onlineInfo, onlineStatus,
             * openServer and shortdesc with SearchConfirmResult's row. It has no classifygameId or
             * gamename, so a copy between the two leaves those at null or 0.
             */
            private String categoryName;
            private float discount;
            private String filesize;

            private String gameicon;

            /**
             * goodsNum and tradeNum exist only on this row type among the search results. They are
             * plain ints that read 0 when not set.
             */
            private int goodsNum;
            /**
             * isBtGame is text while isFirstServer and openServerFirst are ints, so each needs its
             * own kind of test. A null isBtGame means it was never set.
             */
            private String isBtGame;
            private int isFirstServer;
            private String onlineInfo;
            private int onlineStatus;
            private String openServer;

            private int openServerFirst;
            private String openServerTimeStr;
            /**
             * searchRatio is the only double among the row fields and appears on no other row
             * type. The class applies no range to it, so any value, including a negative one or
             * NaN, is stored as given.
             */
            private double searchRatio;
            private String shortdesc;

            private int tradeNum;
            /**
             * activityList, activityTagList and tagList are three independent lists. Each is
             * stored by reference, each may be null, and nothing ties their lengths together.
             */
            private List<String> activityList;
            private List<ActivityTagListBean> activityTagList;
            /**
             * Null unless set, so a row may have no download block at all. Readers must check it
             * before calling getGameDownUrl.
             */
            private GameDownObjBean gameDownObj;

            private List<String> tagList;

            /**
             * Returns the stored list itself, so modifying it changes this row.
             */
            public List<String> getActivityList() {
                return activityList;
            }

            public List<ActivityTagListBean> getActivityTagList() {
                return activityTagList;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public float getDiscount() {
                return discount;
            }

            public String getFilesize() {
                return filesize;
            }

            public GameDownObjBean getGameDownObj() {
                return gameDownObj;
            }

            public String getGameicon() {
                return gameicon;
            }

            public int getGoodsNum() {
                return goodsNum;
            }

            public String getIsBtGame() {
                return isBtGame;
            }

            public int getIsFirstServer() {
                return isFirstServer;
            }

            public String getOnlineInfo() {
                return onlineInfo;
            }

            public int getOnlineStatus() {
                return onlineStatus;
            }

            public String getOpenServer() {
                return openServer;
            }

            public int getOpenServerFirst() {
                return openServerFirst;
            }

            public String getOpenServerTimeStr() {
                return openServerTimeStr;
            }

            public double getSearchRatio() {
                return searchRatio;
            }

            public String getShortdesc() {
                return shortdesc;
            }

            public List<String> getTagList() {
                return tagList;
            }

            public int getTradeNum() {
                return tradeNum;
            }

            public void setActivityList(List<String> activityList) {
                this.activityList = activityList;
            }

            public void setActivityTagList(List<ActivityTagListBean> activityTagList) {
                this.activityTagList = activityTagList;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public void setDiscount(float discount) {
                this.discount = discount;
            }

            public void setFilesize(String filesize) {
                this.filesize = filesize;
            }

            public void setGameDownObj(GameDownObjBean gameDownObj) {
                this.gameDownObj = gameDownObj;
            }

            public void setGameicon(String gameicon) {
                this.gameicon = gameicon;
            }

            public void setGoodsNum(int goodsNum) {
                this.goodsNum = goodsNum;
            }

            public void setIsBtGame(String isBtGame) {
                this.isBtGame = isBtGame;
            }

            public void setIsFirstServer(int isFirstServer) {
                this.isFirstServer = isFirstServer;
            }

            public void setOnlineInfo(String onlineInfo) {
                this.onlineInfo = onlineInfo;
            }

            public void setOnlineStatus(int onlineStatus) {
                this.onlineStatus = onlineStatus;
            }

            public void setOpenServer(String openServer) {
                this.openServer = openServer;
            }

            public void setOpenServerFirst(int openServerFirst) {
                this.openServerFirst = openServerFirst;
            }

            public void setOpenServerTimeStr(String openServerTimeStr) {
                this.openServerTimeStr = openServerTimeStr;
            }

            public void setSearchRatio(double searchRatio) {
                this.searchRatio = searchRatio;
            }

            public void setShortdesc(String shortdesc) {
                this.shortdesc = shortdesc;
            }

            public void setTagList(List<String> tagList) {
                this.tagList = tagList;
            }

            public void setTradeNum(int tradeNum) {
                this.tradeNum = tradeNum;
            }

            /**
             * Shares its field set with SearchForYouRecResult.DataListBean.GameDownObjBean yet is
             * its own type. Unlike SearchConfirmResult's version, it has pfgamename and no
             * toString override, so printing it gives Object's default form.
             */
            public static class GameDownObjBean {

                private String gameDownUrl;
                /**
                 * gameType and showState are raw ints with no constants defined here, and they
                 * read 0 when unset.
                 */
                private int gameType;
                private int pfgameId;
                private String pfgamename;
                private int platformId;
                private String platformicon;
                private String platformname;
                private int showState;

                public String getGameDownUrl() {
                    return gameDownUrl;
                }

                public int getGameType() {
                    return gameType;
                }

                public int getPfgameId() {
                    return pfgameId;
                }

                public String getPfgamename() {
                    return pfgamename;
                }

                public int getPlatformId() {
                    return platformId;
                }

                public String getPlatformicon() {
                    return platformicon;
                }

                public String getPlatformname() {
                    return platformname;
                }

                public int getShowState() {
                    return showState;
                }

                public void setGameDownUrl(String gameDownUrl) {
                    this.gameDownUrl = gameDownUrl;
                }

                public void setGameType(int gameType) {
                    this.gameType = gameType;
                }

                public void setPfgameId(int pfgameId) {
                    this.pfgameId = pfgameId;
                }

                public void setPfgamename(String pfgamename) {
                    this.pfgamename = pfgamename;
                }

                public void setPlatformId(int platformId) {
                    this.platformId = platformId;
                }

                public void setPlatformicon(String platformicon) {
                    this.platformicon = platformicon;
                }

                public void setPlatformname(String platformname) {
                    this.platformname = platformname;
                }

                public void setShowState(int showState) {
                    this.showState = showState;
                }
            }

            /**
             * Has the same two fields as SearchForYouRecResult.DataListBean.ActivityTagListBean
             * but is a different class. A tag list from one result type cannot be assigned to the
             * other without copying each entry.
             */
            public static class ActivityTagListBean {

                private String activityTagName;
                private int activityTagType;

                public String getActivityTagName() {
                    return activityTagName;
                }

                public int getActivityTagType() {
                    return activityTagType;
                }

                public void setActivityTagName(String activityTagName) {
                    this.activityTagName = activityTagName;
                }

                public void setActivityTagType(int activityTagType) {
                    this.activityTagType = activityTagType;
                }
            }

        }
    }
}
