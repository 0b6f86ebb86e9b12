/*
 * Holds one page of a game listing. The outer result carries a DataPageBean with paging counters
 * and a list of ResultBean rows. Each row extends DownloadTask, so the same object can go to
 * download-task code while also carrying display fields. A row can in turn hold a GameDownObjBean
 * with platform download details and a list of ACTag activity tags. Every type here is a mutable
 * holder: setters store the given reference without copying and getters return it as stored. The
 * exceptions are two string getters that never return null.
 */
package com.dalsalor.buff.mvp.model.entity;

import com.dalsalor.common.db.entity.DownloadTask;

import java.util.List;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

/**
 * Extends BaseResult, so whatever that type declares travels alongside dataPage; dataPage is the
 * only field declared here.
 */
public class ClassifyXjhuiListFragmentResult extends BaseResult {

    /**
     * Stays null until setDataPage is called, so callers of getDataPage must check for null before
     * reading counters or rows.
     */
    private DataPageBean dataPage;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public void setDataPage(DataPageBean dataPage) {
        this.dataPage = dataPage;
    }

    /**
     * Paging block. The six int counters are independent fields and none is computed from another,
     * so totalPages is only as consistent with totalCount and pageSize as whatever set them.
     */
    public static class DataPageBean {

        private int firstResult;
        private int pageNo;
        private int pageSize;
        private int startIndex;
        private int totalCount;
        private int totalPages;
        /**
         * Rows of the current page; null until setResult runs. getResult hands back the same list
         * instance, so a change made through one holder is seen by every other holder of this
         * bean.
         */
        private List<ResultBean> result;

        public int getFirstResult() {
            return firstResult;
        }

        public void setFirstResult(int firstResult) {
            this.firstResult = firstResult;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getStartIndex() {
            return startIndex;
        }

        public void setStartIndex(int startIndex) {
            this.startIndex = startIndex;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        /**
         * Because it extends DownloadTask, a row inherits that type's members and can be passed
         * anywhere a DownloadTask is accepted; the fields below add listing and display data on
         * top.
         */
        public static class ResultBean extends DownloadTask{

            private float discount;
            private String gameicon;
            private String jumpurl;
            /**
             * Int code kept as received; jumpurl is stored beside it, but nothing in this class
             * picks one based on the other.
             */
            private int linkType;
            private String onlineInfo;
            private int onlineStatus;
            private int openServerFirst;
            private int openServerRecommend;
            private String shortdesc;
            private int isBtGame;
            /**
             * Typed as the GameDownObjBean nested inside this class, which shadows the
             * package-level class of the same name here, so the two types are not interchangeable.
             */
            private GameDownObjBean gameDownObj;
            /**
             * Structured tags, each with a name and an int type, kept apart from tagList, which
             * holds plain strings.
             */
            private List<ACTag> activityTagList;
            private List<String> tagList;
            private String reserveNum;
            private String reserveStartMsg;
            private String openServerTimeStr;
            private String filesize;
            private List<String> imgList;


            public List<String> getImgList() {
                return imgList;
            }

            public void setImgList(List<String> list) {
                this.imgList = list;
            }

            public String getFilesize() {
                return filesize;
            }

            public void setFilesize(String filesize) {
                this.filesize = filesize;
            }

            /**
             * Concatenates with an empty string, so a null field comes back as the four-character
             * text "null" rather than a null reference; a set value such as "10:00" is returned
             * unchanged.
             */
            public String getOpenServerTimeStr() {
                return "" + openServerTimeStr;
            }

            public void setOpenServerTimeStr(String openServerTimeStr) {
                this.openServerTimeStr = openServerTimeStr;
            }

            public GameDownObjBean getGameDownObj() {
                return gameDownObj;
            }

            public void setGameDownObj(GameDownObjBean gameDownObjBean) {
                gameDownObj = gameDownObjBean;
            }

            public String getReserveStartMsg() {

                return reserveStartMsg;
            }

            public void setReserveStartMsg(String reserveStartMsg) {
                this.reserveStartMsg = reserveStartMsg;
            }

            public String getReserveNum() {

                return reserveNum;
            }

            public void setReserveNum(String reserveNum) {
                this.reserveNum = reserveNum;
            }

            public List<String> getTagList() {
                return tagList;
            }

            public void setTagList(List<String> tagList) {
                this.tagList = tagList;
            }

            public List<ACTag> getActivityTagList() {
                return activityTagList;
            }

            public void setActivityTagList(List<ACTag> activityTagList) {
                this.activityTagList = activityTagList;
            }

            /**
             * Same empty-string concatenation as getOpenServerTimeStr: it never returns null, but
             * an unset description reads as "null".
             */
            public String getShortdesc() {
                return "" + shortdesc;
            }

            public void setShortdesc(String shortdesc) {
                this.shortdesc = shortdesc;
            }

            public int getOpenServerFirst() {
                return openServerFirst;
            }

            public void setOpenServerFirst(int openServerFirst) {
                this.openServerFirst = openServerFirst;
            }

            public int getOpenServerRecommend() {
                return openServerRecommend;
            }

            public void setOpenServerRecommend(int openServerRecommend) {
                this.openServerRecommend = openServerRecommend;
            }

            public int getIsBtGame() {
                return isBtGame;
            }

            public void setIsBtGame(int isBtGame) {
                this.isBtGame = isBtGame;
            }

            /**
             * Held as a float with no range check; whatever value is set is returned as is.
             */
            public float getDiscount() {
                return discount;
            }

            public void setDiscount(float discount) {
                this.discount = discount;
            }

            public String getGameicon() {
                return gameicon;
            }

            public void setGameicon(String gameicon) {
                this.gameicon = gameicon;
            }


            public String getJumpurl() {
                return jumpurl;
            }

            public void setJumpurl(String jumpurl) {
                this.jumpurl = jumpurl;
            }

            public int getLinkType() {
                return linkType;
            }

            public void setLinkType(int linkType) {
                this.linkType = linkType;
            }

            public String getOnlineInfo() {
                return onlineInfo;
            }

            public void setOnlineInfo(String onlineInfo) {
                this.onlineInfo = onlineInfo;
            }

            public int getOnlineStatus() {
                return onlineStatus;
            }

            public void setOnlineStatus(int onlineStatus) {
                this.onlineStatus = onlineStatus;
            }

            /**
             * Activity tag pairing a display name with an int type code; they stay null and 0
             * until their setters run.
             */
            public static class ACTag {
                private String activityTagName;
                private int activityTagType;

                public String getActivityTagName() {
                    return activityTagName;
                }

                public void setActivityTagName(String activityTagName) {
                    this.activityTagName = activityTagName;
                }

                public int getActivityTagType() {
                    return activityTagType;
                }

                public void setActivityTagType(int activityTagType) {
                    this.activityTagType = activityTagType;
                }
            }

            /**
             * Download details for the row's game on one platform. Unlike the package-level
             * GameDownObjBean, it reads and writes platformId through getPlatformId and
             * setPlatformId, and it has no toString override.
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
            }
        }
    }
}
