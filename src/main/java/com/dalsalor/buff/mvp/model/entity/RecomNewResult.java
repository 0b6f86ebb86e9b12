/*
 * Holds a list of DataListBean entries, each extending DownloadTask and adding its own fields plus
 * a nested GameDownObjBean with download details. Everything is plain state: setters store the
 * given value or reference and getters return it, with no validation, copying or derived values,
 * so nulls and empty lists pass straight through. Object fields stay null and numeric fields 0
 * until their setters run.
 */
package com.dalsalor.buff.mvp.model.entity;

import com.dalsalor.common.db.entity.DownloadTask;

import java.util.List;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

public class RecomNewResult extends BaseResult {

    /**
     * Null until setDataList is called; getDataList hands back the very list that was set, so
     * changes made through either reference are visible to the other.
     */
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * Inherits everything DownloadTask declares, so an entry can be passed wherever a DownloadTask
     * is expected; the fields below are added on top of that inherited state.
     */
    public static class DataListBean extends DownloadTask {
        /**
         * A float here, while the banner and key game beans in RecomTopResult hold discount as a
         * double; copying from this class to those widens without loss, but the reverse needs a
         * cast.
         */
        private float discount;
        private String filesize;
        /**
         * Null until setGameDownObj is called, so check it before reading any download field
         * through it.
         */
        private GameDownObjBean gameDownObj;
        private String gameicon;
        /**
         * Kept as a String, unlike the int isBtGame in RecomTopResult's beans, so values moving
         * between the two types need explicit parsing or formatting.
         */
        private String isBtGame;
        /**
         * Plain int, so a value that was never set and an explicit 0 read the same.
         */
        private int isFirstServer;
        private String onlineInfo;
        private int onlineStatus;
        private String openServer;
        private String shortdesc;
        private String title;
        /**
         * Both lists are stored and returned by reference without copying, and either may be null
         * or empty.
         */
        private List<String> activityList;
        private List<String> tagList;

        public List<String> getActivityList() {
            return activityList;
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
         * A separate type from RecomTopResult.KeygameVoBean.GameDownObjBean despite identical
         * fields, so one cannot be assigned to the other without copying each of the eight fields.
         */
        public static class GameDownObjBean {
            private String gameDownUrl;
            private int gameType;
            private int pfgameId;
            private String pfgamename;
            private int platformId;
            private String platformicon;
            private String platformname;
            /**
             * Int fields in this class default to 0 before their setters run.
             */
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
    }
}
