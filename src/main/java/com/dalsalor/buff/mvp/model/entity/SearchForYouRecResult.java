/*
 * Carries a flat list of recommended games rather than a paged one. The BaseResult subclass owns a
 * list of DataListBean rows; each row is also a DownloadTaskEntity and may own a GameDownObjBean
 * and a list of ActivityTagListBean tags. Every accessor only stores or returns a field, with no
 * checks or copies. Data therefore passes unchanged from whoever calls the setters to whoever
 * reads the getters, and both sides share the same list objects. With no paging counters, a reader
 * gets every row in the one list.
 */
package com.dalsalor.buff.mvp.model.entity;

import com.dalsalor.data_component.entity.DownloadTaskEntity;

import java.util.List;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

public class SearchForYouRecResult extends BaseResult {

    /**
     * Null until setDataList runs. An empty list and a null list are different states, and readers
     * should test for both before iterating.
     */
    private List<DataListBean> dataList;

    /**
     * Returns the stored list itself, so adding or removing rows through it changes this result.
     */
    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * Extends DownloadTaskEntity, so each row also carries whatever state DownloadTaskEntity holds; the fields
     * below add to it. It is a different type from SearchGameListResult.DataPageBean.ResultBean
     * even though most fields match. Moving data between the two means copying field by field.
     */
    public static class DataListBean extends DownloadTaskEntity {

        private String categoryName;
        private float discount;
        private String filesize;
        private GameDownObjBean gameDownObj;
        private String gameicon;
        /**
         * isBtGame is a String rather than a boolean or int, unlike isFirstServer and
         * openServerFirst. Readers compare its text and must allow for null.
         */
        private String isBtGame;
        /**
         * The int flags read 0 when never set, so a reader cannot tell an explicit 0 from a
         * missing value.
         */
        private int isFirstServer;
        private String onlineInfo;
        private int onlineStatus;
        private String openServer;
        private int openServerFirst;
        /**
         * openServerTimeStr is held as text and never parsed here. openServer is a separate
         * String, and nothing keeps the two in step.
         */
        private String openServerTimeStr;
        private String shortdesc;
        /**
         * title exists on this row but not on SearchGameListResult.DataPageBean.ResultBean. In the
         * other direction, this row lacks goodsNum, searchRatio and tradeNum. A copy between the
         * two therefore drops some values and leaves others at 0.
         */
        private String title;
        /**
         * activityList holds plain strings, while activityTagList holds ActivityTagListBean
         * objects with a name and a type. The two lists are set separately, and nothing checks
         * that they match in length or order.
         */
        private List<String> activityList;
        private List<ActivityTagListBean> activityTagList;
        private List<String> tagList;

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

        public String getShortdesc() {
            return shortdesc;
        }

        public List<String> getTagList() {
            return tagList;
        }

        public String getTitle() {
            return title;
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

        public void setShortdesc(String shortdesc) {
            this.shortdesc = shortdesc;
        }

        public void setTagList(List<String> tagList) {
            this.tagList = tagList;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Has the same fields as SearchGameListResult's GameDownObjBean, including pfgamename, but
         * is a separate type. An instance of one cannot be passed where the other is expected.
         */
        public static class GameDownObjBean {

            private String gameDownUrl;
            /**
             * gameType and showState are plain ints with no constants defined here, so their
             * meaning comes only from the code that reads them.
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
         * Pairs activityTagName with activityTagType. Both are stored as given, and the type reads
         * 0 when it was never set.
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
