/*
 * Models a subject page. SubjectResult wraps one DataBean, which holds text, media paths, flags
 * and three lists of related gifts, games and welfare entries. The gift type is nested inside
 * DataBean, while the game and welfare types sit directly in SubjectResult. DataBean can still
 * name them by their simple names because they are members of the enclosing class. Only getTitle,
 * getDescbe and getContent replace null with an empty string; every other getter, including the
 * list getters, can return null.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

/**
 * Adds only the data object to BaseResult. getData is null until setData runs, so check it before
 * reaching any of the lists.
 */
public class SubjectResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds the subject's content. Lists are stored and returned by reference, with no copying or
     * null handling.
     */
    public static class DataBean {
        private String title;
        private String pic;
        private String descbe;
        /**
         * Stored as an int, so the value is limited to the 32-bit signed range (at most
         * 2147483647); a millisecond count since the epoch would not fit.
         */
        private int createTime;
        private int type;
        /**
         * An int flag rather than a boolean; no code here limits it to 0 or 1.
         */
        private int isDelete;
        private String videoPath;
        private String content;
        private List<SubjectRelGiftVoList> subjectRelGiftVoList;
        private List<SubjectRelGameVoListBean> subjectRelGameVoList;
        private List<SubjectRelWelfareList> subjectRelWelfareList;
        /**
         * Like praiseType below, a plain int with no range check, defaulting to 0.
         */
        private int likeShow;
        private int praiseType;

        /**
         * Returns an empty string when title is null, so callers can use string methods on the
         * result without a null check. The field itself still holds null.
         */
        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Unlike title, pic has no null fallback: the getter returns null when pic was never set.
         */
        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        /**
         * Uses the same empty-string fallback as getTitle.
         */
        public String getDescbe() {
            return descbe == null ? "" : descbe;
        }

        public void setDescbe(String descbe) {
            this.descbe = descbe;
        }

        public int getCreateTime() {
            return createTime;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        /**
         * No null fallback; returns null when videoPath is unset.
         */
        public String getVideoPath() {
            return videoPath;
        }

        public void setVideoPath(String videoPath) {
            this.videoPath = videoPath;
        }

        /**
         * Same empty-string fallback as getTitle, so absent content and explicitly empty content
         * look the same to callers.
         */
        public String getContent() {
            return content == null ? "" : content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Returns the list reference as stored; it is null when unset, so iterate only after a
         * null check.
         */
        public List<SubjectRelGiftVoList> getSubjectRelGiftVoList() {
            return subjectRelGiftVoList;
        }

        public void setSubjectRelGiftVoList(List<SubjectRelGiftVoList> subjectRelGiftVoList) {
            this.subjectRelGiftVoList = subjectRelGiftVoList;
        }

        public List<SubjectRelGameVoListBean> getSubjectRelGameVoList() {
            return subjectRelGameVoList;
        }

        public void setSubjectRelGameVoList(List<SubjectRelGameVoListBean> subjectRelGameVoList) {
            this.subjectRelGameVoList = subjectRelGameVoList;
        }

        /**
         * Same by-reference return as the other list getters; null unless set.
         */
        public List<SubjectRelWelfareList> getSubjectRelWelfareList() {
            return subjectRelWelfareList;
        }

        public void setSubjectRelWelfareList(List<SubjectRelWelfareList> subjectRelWelfareList) {
            this.subjectRelWelfareList = subjectRelWelfareList;
        }

        public int getLikeShow() {
            return likeShow;
        }

        public void setLikeShow(int likeShow) {
            this.likeShow = likeShow;
        }

        public int getPraiseType() {
            return praiseType;
        }

        public void setPraiseType(int praiseType) {
            this.praiseType = praiseType;
        }

        /**
         * One gift linked to the subject. giftid is a String, while giftstatus and giftnum are
         * ints that default to 0.
         */
        public static class SubjectRelGiftVoList {

            private String giftname;
            private String giftid;
            private String giftcontent;
            private int giftstatus;
            private int giftnum;
            private String method;
            /**
             * A list of free-form strings; it may be null.
             */
            private List<String> drawAskList;

            public String getGiftname() {
                return giftname;
            }

            public void setGiftname(String giftname) {
                this.giftname = giftname;
            }

            public String getGiftid() {
                return giftid;
            }

            public void setGiftid(String giftid) {
                this.giftid = giftid;
            }

            public String getGiftcontent() {
                return giftcontent;
            }

            public void setGiftcontent(String giftcontent) {
                this.giftcontent = giftcontent;
            }

            public int getGiftstatus() {
                return giftstatus;
            }

            public void setGiftstatus(int giftstatus) {
                this.giftstatus = giftstatus;
            }

            public int getGiftnum() {
                return giftnum;
            }

            public void setGiftnum(int giftnum) {
                this.giftnum = giftnum;
            }

            public String getMethod() {
                return method;
            }

            public void setMethod(String method) {
                this.method = method;
            }

            /**
             * Returns the stored list itself, not a copy.
             */
            public List<String> getDrawAskList() {
                return drawAskList;
            }

            public void setDrawAskList(List<String> drawAskList) {
                this.drawAskList = drawAskList;
            }
        }
    }

    /**
     * One related game. It is declared directly in SubjectResult rather than in DataBean, so
     * outside code refers to it as SubjectResult.SubjectRelGameVoListBean.
     */
    public static class SubjectRelGameVoListBean {

        /**
         * Stored as a float, so decimal values are held only approximately.
         */
        private float discount;
        private String realGamename;
        private String gamename;
        private String suffixGamename;
        private String shortdesc;
        private String categoryName;
        private String gameicon;
        private int classifygameId;
        private String openServer;
        private String onlineInfo;
        private String filesize;
        private int onlineStatus;
        private String gameDownurl;
        /**
         * Starts at 1 rather than 0, and the class has no setter for it. getDirection therefore
         * returns 1 unless the field is assigned without the shown methods.
         */
        private int direction = 1;
        /**
         * This and the next two fields are int flags that default to 0; nothing restricts their
         * values.
         */
        private int isFirstServer;
        private int openServerFirst;
        private int isBtGame;
        /**
         * Kept as a ready-made String; nothing here parses or validates it.
         */
        private String openServerTimeStr;
        /**
         * Optional nested download data; it may be null.
         */
        private GameDownObjBean gameDownObj;
        private List<String> activityList;
        private List<String> tagList;
        private List<ActivityTag> activityTagList;

        public float getDiscount() {
            return discount;
        }

        public void setDiscount(float discount) {
            this.discount = discount;
        }

        public String getRealGamename() {
            return realGamename;
        }

        public void setRealGamename(String realGamename) {
            this.realGamename = realGamename;
        }

        public String getGamename() {
            return gamename;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public String getSuffixGamename() {
            return suffixGamename;
        }

        public void setSuffixGamename(String suffixGamename) {
            this.suffixGamename = suffixGamename;
        }

        public String getShortdesc() {
            return shortdesc;
        }

        public void setShortdesc(String shortdesc) {
            this.shortdesc = shortdesc;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getGameicon() {
            return gameicon;
        }

        public void setGameicon(String gameicon) {
            this.gameicon = gameicon;
        }

        public int getClassifygameId() {
            return classifygameId;
        }

        public void setClassifygameId(int classifygameId) {
            this.classifygameId = classifygameId;
        }

        public String getOpenServer() {
            return openServer;
        }

        public void setOpenServer(String openServer) {
            this.openServer = openServer;
        }

        public String getOnlineInfo() {
            return onlineInfo;
        }

        public void setOnlineInfo(String onlineInfo) {
            this.onlineInfo = onlineInfo;
        }

        public String getFilesize() {
            return filesize;
        }

        public void setFilesize(String filesize) {
            this.filesize = filesize;
        }

        public int getOnlineStatus() {
            return onlineStatus;
        }

        public void setOnlineStatus(int onlineStatus) {
            this.onlineStatus = onlineStatus;
        }

        /**
         * gameDownurl is a separate field from the gameDownUrl inside gameDownObj, and nothing
         * keeps the two in step.
         */
        public String getGameDownurl() {
            return gameDownurl;
        }

        public void setGameDownurl(String gameDownurl) {
            this.gameDownurl = gameDownurl;
        }

        public int getDirection() {
            return direction;
        }

        public int getIsFirstServer() {
            return isFirstServer;
        }

        public void setIsFirstServer(int isFirstServer) {
            this.isFirstServer = isFirstServer;
        }

        public int getOpenServerFirst() {
            return openServerFirst;
        }

        public void setOpenServerFirst(int openServerFirst) {
            this.openServerFirst = openServerFirst;
        }

        public int getIsBtGame() {
            return isBtGame;
        }

        public void setIsBtGame(int isBtGame) {
            this.isBtGame = isBtGame;
        }

        public String getOpenServerTimeStr() {
            return openServerTimeStr;
        }

        public void setOpenServerTimeStr(String openServerTimeStr) {
            this.openServerTimeStr = openServerTimeStr;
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

        public List<ActivityTag> getActivityTagList() {
            return activityTagList;
        }

        public void setActivityTagList(List<ActivityTag> activityTagList) {
            this.activityTagList = activityTagList;
        }

        /**
         * Download details for the related game, with one more field (pfgamename) than the
         * same-named class in SearchConfirmResult.
         */
        public static class GameDownObjBean {

            private int platformId;
            private int pfgameId;
            private int showState;
            private String gameDownUrl;
            private int gameType;
            private String platformicon;
            private String platformname;
            private String pfgamename;

            /**
             * Reads platformId. Together with setPlatfgameId, this pair is the only access to
             * platformId; pfgameId has its own getter and setter below.
             */
            public int getPlatfgameId() {
                return platformId;
            }

            public void setPlatfgameId(int platformId) {
                this.platformId = platformId;
            }

            public int getPfgameId() {
                return pfgameId;
            }

            public void setPfgameId(int pfgameId) {
                this.pfgameId = pfgameId;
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

            public String getPfgamename() {
                return pfgamename;
            }

            public void setPfgamename(String pfgamename) {
                this.pfgamename = pfgamename;
            }

            /**
             * Uses the same brace-wrapped format as the search variant, with nulls rendered as the
             * text null; pfgamename is not included in the output.
             */
            @Override
            public String toString() {
                return "{" +
                        "platformId=" + platformId +
                        ", pfgameId=" + pfgameId +
                        ", gameDownUrl='" + gameDownUrl + '\'' +
                        ", gameType=" + gameType +
                        ", platformicon='" + platformicon + '\'' +
                        ", platformname='" + platformname + '\'' +
                        ", showState=" + showState +
                        '}';
            }
        }
    }

    /**
     * One welfare entry linked to the subject; its ints default to 0 and its Strings to null.
     */
    public static class SubjectRelWelfareList {

        private int welfareId;
        private String activityName;
        private String welfareContent;
        private int activityType;
        private String gameIcon;
        private int classifygameId;
        /**
         * playerRemark is an int, not text, and defaults to 0.
         */
        private int playerRemark;

        public int getWelfareId() {
            return welfareId;
        }

        public void setWelfareId(int welfareId) {
            this.welfareId = welfareId;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getWelfareContent() {
            return welfareContent;
        }

        public void setWelfareContent(String welfareContent) {
            this.welfareContent = welfareContent;
        }

        public int getActivityType() {
            return activityType;
        }

        public void setActivityType(int activityType) {
            this.activityType = activityType;
        }

        public String getGameIcon() {
            return gameIcon;
        }

        public void setGameIcon(String gameIcon) {
            this.gameIcon = gameIcon;
        }

        public int getClassifygameId() {
            return classifygameId;
        }

        public void setClassifygameId(int classifygameId) {
            this.classifygameId = classifygameId;
        }

        public int getPlayerRemark() {
            return playerRemark;
        }

        public void setPlayerRemark(int playerRemark) {
            this.playerRemark = playerRemark;
        }
    }
}
