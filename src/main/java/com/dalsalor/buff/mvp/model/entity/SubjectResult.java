/*
 * Models a subject response as a BaseResult subclass whose single DataBean holds text, picture and
 * video fields plus three lists of related game, gift and welfare entries. Data flows from
 * getData() into the DataBean, then through its list getters to SubjectRelGameVoListBean,
 * SubjectRelGiftVoList and SubjectRelWelfareList items, and from a game item down to its
 * GameDownObjBean. Only getContent, getDescbe and getTitle replace null with an empty string;
 * every other getter returns the stored value or reference as it is. The gift type is nested
 * inside DataBean, while the game and welfare types sit directly in SubjectResult, which changes
 * how outside code names them.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

public class SubjectResult extends BaseResult {
    /**
     * Null until setData is called, and getData does not supply an empty DataBean in its place, so
     * callers must null-check the result.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Can name SubjectRelGameVoListBean and SubjectRelWelfareList without qualification because
     * both are members of the enclosing SubjectResult, not of DataBean.
     */
    public static class DataBean {
        private String content;
        /**
         * createTime is an int, so a stored value must fit in 32 bits; an unset bean reports 0.
         */
        private int createTime;
        private String descbe;
        private int isDelete;
        private int likeShow;
        private String pic;
        private int praiseType;
        /**
         * The three list fields start out null and are stored by reference, so an absent list
         * reads as null rather than empty, and callers must null-check before iterating.
         */
        private List<SubjectRelGameVoListBean> subjectRelGameVoList;
        private List<SubjectRelGiftVoList>subjectRelGiftVoList;
        private List<SubjectRelWelfareList>subjectRelWelfareList;
        private String title;
        private int type;
        private String videoPath;

        public String getContent() {
            // Maps a null content to "", so callers can call length() or isEmpty() without a null
            // check; for example, unset content yields "" with length 0. As a result, an
            // explicitly empty string and a missing value look the same here.
            return content == null ? "" : content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getCreateTime() {
            return createTime;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public String getDescbe() {
            // Follows the same null-to-empty rule as getContent; pic and videoPath, by contrast,
            // return null when unset.
            return descbe == null ? "" : descbe;
        }

        public void setDescbe(String descbe) {
            this.descbe = descbe;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public int getLikeShow() {
            return likeShow;
        }

        public void setLikeShow(int likeShow) {
            this.likeShow = likeShow;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public int getPraiseType() {
            return praiseType;
        }

        public void setPraiseType(int praiseType) {
            this.praiseType = praiseType;
        }

        public List<SubjectRelGameVoListBean> getSubjectRelGameVoList() {
            return subjectRelGameVoList;
        }

        public void setSubjectRelGameVoList(List<SubjectRelGameVoListBean> subjectRelGameVoList) {
            this.subjectRelGameVoList = subjectRelGameVoList;
        }

        public List<SubjectRelGiftVoList> getSubjectRelGiftVoList() {
            return subjectRelGiftVoList;
        }

        public void setSubjectRelGiftVoList(List<SubjectRelGiftVoList> subjectRelGiftVoList) {
            this.subjectRelGiftVoList = subjectRelGiftVoList;
        }

        public List<SubjectRelWelfareList> getSubjectRelWelfareList() {
            return subjectRelWelfareList;
        }

        public void setSubjectRelWelfareList(List<SubjectRelWelfareList> subjectRelWelfareList) {
            this.subjectRelWelfareList = subjectRelWelfareList;
        }

        public String getTitle() {
            // Last of the three getters that turn null into "", so an empty result can mean either
            // that no title was set or that the title was blank.
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getVideoPath() {
            return videoPath;
        }

        public void setVideoPath(String videoPath) {
            this.videoPath = videoPath;
        }

        /**
         * Nested inside DataBean, so outside code refers to it as
         * SubjectResult.DataBean.SubjectRelGiftVoList, one level deeper than the game and welfare
         * item types; each instance is one gift entry with plain fields and a list of strings.
         */
        public static class SubjectRelGiftVoList{

            private String giftname;
            private int giftnum;
            /**
             * giftid is a String, while the other id fields in this file are int, so matching it
             * against a numeric id needs a conversion.
             */
            private String giftid;
            private int giftstatus;
            private String giftcontent;
            private String method;
            private List<String> drawAskList;

            public String getGiftname() {
                return giftname;
            }

            public void setGiftname(String giftname) {
                this.giftname = giftname;
            }

            public int getGiftnum() {
                return giftnum;
            }

            public void setGiftnum(int giftnum) {
                this.giftnum = giftnum;
            }

            public String getGiftid() {
                return giftid;
            }

            public void setGiftid(String giftid) {
                this.giftid = giftid;
            }

            public int getGiftstatus() {
                return giftstatus;
            }

            public void setGiftstatus(int giftstatus) {
                this.giftstatus = giftstatus;
            }

            public String getGiftcontent() {
                return giftcontent;
            }

            public void setGiftcontent(String giftcontent) {
                this.giftcontent = giftcontent;
            }

            public String getMethod() {
                return method;
            }

            public void setMethod(String method) {
                this.method = method;
            }

            /**
             * Returns the stored list reference, or null if none was set, so iterate only after a
             * null check.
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
     * Member of SubjectResult itself and referenced from DataBean's subjectRelWelfareList; fields
     * are assigned as given with no defaults, so Strings read null and ints read 0 when unset.
     */
    public static class SubjectRelWelfareList {

        private String activityName;
        private int activityType;
        private int playerRemark;
        private String gameIcon;
        private String welfareContent;
        private int classifygameId;
        private int welfareId;

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public int getActivityType() {
            return activityType;
        }

        public void setActivityType(int activityType) {
            this.activityType = activityType;
        }

        public int getPlayerRemark() {
            return playerRemark;
        }

        public void setPlayerRemark(int playerRemark) {
            this.playerRemark = playerRemark;
        }

        public String getGameIcon() {
            return gameIcon;
        }

        public void setGameIcon(String gameIcon) {
            this.gameIcon = gameIcon;
        }

        public String getWelfareContent() {
            return welfareContent;
        }

        public void setWelfareContent(String welfareContent) {
            this.welfareContent = welfareContent;
        }

        public int getClassifygameId() {
            return classifygameId;
        }

        public void setClassifygameId(int classifygameId) {
            this.classifygameId = classifygameId;
        }

        public int getWelfareId() {
            return welfareId;
        }

        public void setWelfareId(int welfareId) {
            this.welfareId = welfareId;
        }
    }

    /**
     * One related game in a subject's game list; besides plain fields it holds a nested
     * GameDownObjBean and three lists (activityList, activityTagList, tagList), all stored by
     * reference and null until set.
     */
    public static class SubjectRelGameVoListBean {

        /**
         * discount is the only float in these classes, so a value such as 0.1f prints as 0.1 but
         * widens to 0.10000000149011612 as a double; compare or format it with float precision in
         * mind.
         */
        private float discount;
        private String realGamename;
        private String categoryName;
        private String suffixGamename;
        private String gamename;
        private String gameicon;
        private String filesize;
        private String gameDownurl;
        private int onlineStatus;
        private int isBtGame;
        private int classifygameId;
        private String onlineInfo;
        private String openServer;
        /**
         * Null unless set, so check it before calling any of the download getters.
         */
        private GameDownObjBean gameDownObj;
        private List<String> activityList;
        private List<ActivityTag> activityTagList;
        private int isFirstServer;
        private String openServerTimeStr;
        private int openServerFirst;
        private List<String> tagList;
        private String shortdesc;

        public String getShortdesc() {
            return shortdesc;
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

        public int getIsFirstServer() {
            return isFirstServer;
        }

        public void setIsFirstServer(int isFirstServer) {
            this.isFirstServer = isFirstServer;
        }

        public String getOpenServerTimeStr() {
            return openServerTimeStr;
        }

        public void setOpenServerTimeStr(String openServerTimeStr) {
            this.openServerTimeStr = openServerTimeStr;
        }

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

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getSuffixGamename() {
            return suffixGamename;
        }

        public void setSuffixGamename(String suffixGamename) {
            this.suffixGamename = suffixGamename;
        }


        public String getGamename() {
            return gamename;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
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

        public String getGameDownurl() {
            return gameDownurl;
        }

        public void setGameDownurl(String gameDownurl) {
            this.gameDownurl = gameDownurl;
        }

        public int getOnlineStatus() {
            return onlineStatus;
        }

        public void setOnlineStatus(int onlineStatus) {
            this.onlineStatus = onlineStatus;
        }

        public int getIsBtGame() {
            return isBtGame;
        }

        public void setIsBtGame(int isBtGame) {
            this.isBtGame = isBtGame;
        }

        public int getClassifygameId() {
            return classifygameId;
        }

        public void setClassifygameId(int classifygameId) {
            this.classifygameId = classifygameId;
        }

        public String getOnlineInfo() {
            return onlineInfo;
        }

        public void setOnlineInfo(String onlineInfo) {
            this.onlineInfo = onlineInfo;
        }

        public String getOpenServer() {
            return openServer;
        }

        public void setOpenServer(String openServer) {
            this.openServer = openServer;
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

        /**
         * activityTagList holds ActivityTag objects while activityList holds plain strings; the
         * two lists are independent, and neither is filled from the other.
         */
        public List<ActivityTag> getActivityTagList() {
            return activityTagList;
        }

        public void setActivityTagList(List<ActivityTag> activityTagList) {
            this.activityTagList = activityTagList;
        }

        public List<String> getTagList() {
            return tagList;
        }

        public void setTagList(List<String> tagList) {
            this.tagList = tagList;
        }

        /**
         * Holds the platform and download fields of one game; unset Strings read null and unset
         * ints read 0.
         */
        public static class GameDownObjBean {

            private int gameType;
            private String pfgamename;
            private String gameDownUrl;
            private int platformId;
            private int pfgameId;
            private String platformname;
            private int showState;
            private String platformicon;

            public int getGameType() {
                return gameType;
            }

            public void setGameType(int gameType) {
                this.gameType = gameType;
            }

            public String getPfgamename() {
                return pfgamename;
            }

            public void setPfgamename(String pfgamename) {
                this.pfgamename = pfgamename;
            }

            public String getGameDownUrl() {
                return gameDownUrl;
            }

            public void setGameDownUrl(String gameDownUrl) {
                this.gameDownUrl = gameDownUrl;
            }

            /**
             * Despite the method name, this returns platformId, not pfgameId, and setPlatfgameId
             * writes platformId; use getPfgameId for the pfgameId field.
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

            public String getPlatformicon() {
                return platformicon;
            }

            public void setPlatformicon(String platformicon) {
                this.platformicon = platformicon;
            }

            /**
             * Builds a debug string of seven fields in the fixed order shown, leaving out
             * pfgamename; null Strings appear as the text null inside quotes, e.g.
             * gameDownUrl='null'.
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
}
