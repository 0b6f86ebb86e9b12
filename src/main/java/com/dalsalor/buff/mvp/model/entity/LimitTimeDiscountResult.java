/*
 * Holds the parsed reply for a limited-time discount activity: the activity's id, name, picture,
 * remaining time and its list of games. Each game entry extends DownloadTaskEntity, so it can be
 * passed wherever that type is taken. It overrides getIcon to return the server's gameicon field
 * and adds getClassifyGameName, which forwards to the inherited getGamename. A game's platform and
 * download details sit in a nested GameDownObjBean, reached through two getters that return the
 * same object.
 */
package com.dalsalor.buff.mvp.model.entity;

import com.dalsalor.common.db.entity.DownloadTask;

import java.util.List;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

public class LimitTimeDiscountResult extends BaseResult {

    /**
     * Null when the reply has no data key.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * All four activity fields are Strings, including the id, so an id sent as a JSON number
         * is read by Gson into its text form.
         */
        private String activityId;
        private String name;
        private String pic;
        /**
         * Remaining time kept as raw text; nothing here counts it down or parses it.
         */
        private String surplusTime;
        /**
         * Null when absent; the getter returns the held list itself.
         */
        private List<GameListBean> gameList;


        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getSurplusTime() {
            return surplusTime;
        }

        public void setSurplusTime(String surplusTime) {
            this.surplusTime = surplusTime;
        }

        public List<GameListBean> getGameList() {
            return gameList;
        }

        public void setGameList(List<GameListBean> gameList) {
            this.gameList = gameList;
        }

        /**
         * Gson sets these fields and also any fields it finds by name in the superclass chain,
         * since it reads superclass fields too.
         */
        public static class GameListBean extends com.dalsalor.data_component.entity.DownloadTaskEntity {

            private String openServer;
            private String filesize;
            private String specialTag;
            private String gameicon;
            /**
             * isFirstServer and isBtGame are Strings, not booleans, so callers compare their text;
             * no conversion happens here.
             */
            private String isFirstServer;
            private String shortdesc;
            private String isBtGame;
            private int onlineStatus;
            private String categoryName;
            /**
             * Null when the reply omits it, and then both getGameDownObj and getData return null.
             */
            private GameDownObjBean gameDownObj;
            /**
             * Lists of plain strings; Gson fails the parse if an element is a JSON object.
             */
            private List<String> activityList;
            private List<String> tagList;
            private String onlineInfo;
            /**
             * Three separate float discounts. Each defaults to 0f when its key is missing, and
             * none is derived from the others here.
             */
            private float oldDiscount;
            private float newDiscount;


            private float discount;

            public float getDiscount() {
                return discount;
            }

            public void setDiscount(float discount) {
                this.discount = discount;
            }

            public float getOldDiscount() {
                return oldDiscount;
            }

            public float getNewDiscount() {
                return newDiscount;
            }

            public void setOldDiscount(float oldDiscount) {
                this.oldDiscount = oldDiscount;
            }

            public void setNewDiscount(float newDiscount) {
                this.newDiscount = newDiscount;
            }

            public String getOpenServer() {
                return openServer;
            }

            public void setOpenServer(String openServer) {
                this.openServer = openServer;
            }

            public String getFilesize() {
                return filesize;
            }

            public void setFilesize(String filesize) {
                this.filesize = filesize;
            }

            public String getSpecialTag() {
                return specialTag;
            }

            public void setSpecialTag(String specialTag) {
                this.specialTag = specialTag;
            }

            public String getGameicon() {
                return gameicon;
            }

            public void setGameicon(String gameicon) {
                this.gameicon = gameicon;
            }

            public String getIsFirstServer() {
                return isFirstServer;
            }

            public void setIsFirstServer(String isFirstServer) {
                this.isFirstServer = isFirstServer;
            }

            public String getShortdesc() {
                return shortdesc;
            }

            public void setShortdesc(String shortdesc) {
                this.shortdesc = shortdesc;
            }

            public String getIsBtGame() {
                return isBtGame;
            }

            public void setIsBtGame(String isBtGame) {
                this.isBtGame = isBtGame;
            }

            public int getOnlineStatus() {
                return onlineStatus;
            }

            public void setOnlineStatus(int onlineStatus) {
                this.onlineStatus = onlineStatus;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public GameDownObjBean getGameDownObj() {
                return gameDownObj;
            }

            public void setGameDownObj(GameDownObjBean gameDownObj) {
                this.gameDownObj = gameDownObj;
            }

            public List<String> getActivityList() {
                return activityList;
            }

            public void setActivityList(List<String> activityList) {
                this.activityList = activityList;
            }

            public List<String> getTagList() {
                return tagList;
            }

            public void setTagList(List<String> tagList) {
                this.tagList = tagList;
            }

            public String getOnlineInfo() {
                return onlineInfo;
            }

            public void setOnlineInfo(String onlineInfo) {
                this.onlineInfo = onlineInfo;
            }

            @Override
            public String getIcon() {
                return getGameicon();
            }

            /**
             * Only forwards to the inherited getGamename, so its value depends on what the
             * superclass holds; this class has no name field of its own.
             */
            public String getClassifyGameName() {
                return getGamename();
            }

            /**
             * Second name for getGameDownObj that returns the same object, so both getters always
             * agree.
             */
            public GameDownObjBean getData() {
                return gameDownObj;
            }

            /**
             * Platform and download details for one game. Int fields read 0 and strings read null
             * when their keys are missing.
             */
            public static class GameDownObjBean {

                private String platformicon;
                private String pfgamename;
                private int platformId;
                private int gameType;
                private String platformname;
                private int showState;
                /**
                 * The download address as sent; it is not checked or resolved here.
                 */
                private String gameDownUrl;
                private int pfgameId;

                public String getPlatformicon() {
                    return platformicon;
                }

                public void setPlatformicon(String platformicon) {
                    this.platformicon = platformicon;
                }

                public String getPfgamename() {
                    return pfgamename;
                }

                public void setPfgamename(String pfgamename) {
                    this.pfgamename = pfgamename;
                }

                public int getPlatformId() {
                    return platformId;
                }

                public void setPlatformId(int platformId) {
                    this.platformId = platformId;
                }

                public int getGameType() {
                    return gameType;
                }

                public void setGameType(int gameType) {
                    this.gameType = gameType;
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

                public String getGameDownUrl() {
                    return gameDownUrl;
                }

                public void setGameDownUrl(String gameDownUrl) {
                    this.gameDownUrl = gameDownUrl;
                }

                public int getPfgameId() {
                    return pfgameId;
                }

                public void setPfgameId(int pfgameId) {
                    this.pfgameId = pfgameId;
                }
            }
        }
    }
}
