/*
 * Holds a response made of a banner list, one key game and a subject list, each modelled as a
 * nested plain-state class. Every accessor just stores or returns a field, with no validation,
 * copying or derived value, so nulls, empty lists and any numeric value pass through unchanged.
 * KeygameVoBean extends DownloadTaskEntity and nests its own GameDownObjBean and
 * ActivityTagListBean, while BannerListBean carries a separate ActivityTagListBean. Nested classes
 * that share a simple name here and in RecomNewResult are distinct types, so moving data between
 * them means copying field by field.
 */
package com.dalsalor.buff.mvp.model.entity;

import com.dalsalor.data_component.entity.DownloadTaskEntity;

import java.util.List;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

public class RecomTopResult extends BaseResult {

    /**
     * The three top-level fields are independent: any of them may be null while the others are
     * set, and nothing here ties a banner, subject or the key game together.
     */
    private List<BannerListBean> bannerList;
    private KeygameVoBean keygameVo;
    private List<SubjectListBean> subjectList;

    /**
     * Returns the stored list itself, not a copy, so a caller that modifies it changes this
     * result's contents.
     */
    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    /**
     * Returns a single object rather than a list, and null when no key game was set.
     */
    public KeygameVoBean getKeygameVo() {
        return keygameVo;
    }

    public List<SubjectListBean> getSubjectList() {
        return subjectList;
    }

    /**
     * Stores the reference as given; passing null clears the banners, and an empty list is kept as
     * empty rather than replaced.
     */
    public void setBannerList(List<BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    public void setKeygameVo(KeygameVoBean keygameVo) {
        this.keygameVo = keygameVo;
    }

    /**
     * Same reference semantics as the other setters: the list is kept exactly as passed.
     */
    public void setSubjectList(List<SubjectListBean> subjectList) {
        this.subjectList = subjectList;
    }


    /**
     * A standalone class with no base type, holding ten fields that are only stored and read back.
     */
    public static class SubjectListBean {
        private String describe;
        private int id;
        private String images;
        private String jumpurl;
        /**
         * linkType, os and subjectType are raw ints; no constants or checks here limit their
         * range, so any int value is accepted.
         */
        private int linkType;
        private int os;
        private int subjectType;
        private String tagName;
        private String title;
        /**
         * Held as an int; nothing in these classes sorts subjectList by it, so list order is
         * whatever order the list was set in.
         */
        private int weight;

        public String getDescribe() {
            return describe;
        }

        public int getId() {
            return id;
        }

        public String getImages() {
            return images;
        }

        /**
         * jumpurl has only the lowercase accessor pair in this class, unlike BannerListBean, which
         * adds getJumpUrl and setJumpUrl.
         */
        public String getJumpurl() {
            return jumpurl;
        }

        public int getLinkType() {
            return linkType;
        }

        public int getOs() {
            return os;
        }

        public int getSubjectType() {
            return subjectType;
        }

        public String getTagName() {
            return tagName;
        }

        public String getTitle() {
            return title;
        }

        public int getWeight() {
            return weight;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public void setJumpurl(String jumpurl) {
            this.jumpurl = jumpurl;
        }

        public void setLinkType(int linkType) {
            this.linkType = linkType;
        }

        public void setOs(int os) {
            this.os = os;
        }

        public void setSubjectType(int subjectType) {
            this.subjectType = subjectType;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }
    }

    /**
     * Unlike KeygameVoBean, a banner does not extend DownloadTaskEntity, so it cannot be passed where a
     * DownloadTaskEntity is required.
     */
    public static class BannerListBean {
        /**
         * Twenty-four fields plus activityTagList; several match the key game's fields by name but
         * share no base type with it, so copying between them is done field by field.
         */
        private String desc;
        private String gameicon;
        private String gamename;
        private int id;
        private String images;
        /**
         * Backs two accessor pairs, getJumpurl/setJumpurl and getJumpUrl/setJumpUrl, so a value
         * written through either setter is read back by both getters.
         */
        private String jumpurl;
        private int linkType;
        /**
         * Stored apart from isFirstServer below; the two are separate fields, and setting one
         * leaves the other unchanged.
         */
        private int openServerFirst;
        private int subjectType;
        private String tagName;
        private String title;
        private int type;
        private int isFirstServer;
        /**
         * realGamename and suffixGamename are independent of gamename; no accessor here combines
         * them or derives one from the others.
         */
        private String realGamename;
        private String suffixGamename;
        private int classifygameId;
        /**
         * A double, like the key game's discount, while RecomNewResult.DataListBean uses a float;
         * assigning this value there needs a cast that may drop precision.
         */
        private double discount;
        /**
         * An int here, whereas RecomNewResult.DataListBean keeps isBtGame as a String.
         */
        private int isBtGame;
        private String onlineInfo;
        private int onlineStatus;
        private String openServerTimeStr;
        private String shortdesc;
        /**
         * Exposed only as a raw int; no boolean accessor interprets it.
         */
        private int showTitle;
        /**
         * tagList holds plain Strings, while activityTagList below holds ActivityTagListBean
         * objects with a name and a type; the two lists are set and read independently.
         */
        private List<String> tagList;

        private List<ActivityTagListBean> activityTagList;

        public List<ActivityTagListBean> getActivityTagList() {
            return activityTagList;
        }

        public void setActivityTagList(List<ActivityTagListBean> activityTagList) {
            // Keeps the list reference, so later edits to the caller's list show up here.
            this.activityTagList = activityTagList;
        }

        public int getClassifygameId() {
            return classifygameId;
        }

        public void setClassifygameId(int classifygameId) {
            this.classifygameId = classifygameId;
        }

        public double getDiscount() {
            return discount;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public int getIsBtGame() {
            return isBtGame;
        }

        public void setIsBtGame(int isBtGame) {
            this.isBtGame = isBtGame;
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

        public String getOpenServerTimeStr() {
            return openServerTimeStr;
        }

        public void setOpenServerTimeStr(String openServerTimeStr) {
            this.openServerTimeStr = openServerTimeStr;
        }

        public String getShortdesc() {
            return shortdesc;
        }

        public void setShortdesc(String shortdesc) {
            this.shortdesc = shortdesc;
        }

        public int getShowTitle() {
            return showTitle;
        }

        public void setShowTitle(int showTitle) {
            this.showTitle = showTitle;
        }

        public List<String> getTagList() {
            return tagList;
        }

        public void setTagList(List<String> tagList) {
            this.tagList = tagList;
        }

        public String getRealGamename() {
            return realGamename;
        }

        public void setRealGamename(String realGamename) {
            this.realGamename = realGamename;
        }

        public String getSuffixGamename() {
            return suffixGamename;
        }

        public void setSuffixGamename(String suffixGamename) {
            this.suffixGamename = suffixGamename;
        }

        public int getIsFirstServer() {
            return isFirstServer;
        }

        public void setIsFirstServer(int isFirstServer) {
            this.isFirstServer = isFirstServer;
        }

        public String getDesc() {
            return desc;
        }

        public String getGameicon() {
            return gameicon;
        }

        public String getGamename() {
            return gamename;
        }

        public int getId() {
            return id;
        }

        public String getImages() {
            return images;
        }

        /**
         * Alias of getJumpurl; both return the same jumpurl field.
         */
        public String getJumpUrl() {
            return jumpurl;
        }

        public String getJumpurl() {
            return jumpurl;
        }

        public int getLinkType() {
            return linkType;
        }

        public int getOpenServerFirst() {
            return openServerFirst;
        }

        public int getSubjectType() {
            return subjectType;
        }

        public String getTagName() {
            return tagName;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setDesc(String desc) {
            this.desc = desc;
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

        public void setImages(String images) {
            this.images = images;
        }

        public void setJumpurl(String jumpurl) {
            this.jumpurl = jumpurl;
        }

        /**
         * Alias of setJumpurl; both overwrite the same field, so whichever runs last wins.
         * Example: setJumpurl(a) followed by setJumpUrl(b) makes both getters return b.
         */
        public void setJumpUrl(String jumpurl) {
            this.jumpurl = jumpurl;
        }


        public void setLinkType(int linkType) {
            this.linkType = linkType;
        }

        public void setOpenServerFirst(int openServerFirst) {
            this.openServerFirst = openServerFirst;
        }

        public void setSubjectType(int subjectType) {
            this.subjectType = subjectType;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Distinct from KeygameVoBean.ActivityTagListBean even though both have the same two
         * fields, so a banner's tag list cannot be assigned to the key game's without building new
         * objects.
         */
        public static class ActivityTagListBean {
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

    }


    /**
     * Extends DownloadTaskEntity, so the key game can be handed to code typed against DownloadTaskEntity. Its
     * download details live in the nested GameDownObjBean, which is null until set.
     */
    public static class KeygameVoBean extends DownloadTaskEntity {
        /**
         * Adds seventeen fields on top of DownloadTaskEntity; the accessors below touch only these
         * fields, not inherited ones.
         */
        private double discount;
        /**
         * Callers must check it before reading gameDownUrl or other download details through it.
         */
        private GameDownObjBean gameDownObj;
        private String gameicon;
        private String images;
        /**
         * An int, matching BannerListBean, so the value copies between a banner and the key game
         * without conversion.
         */
        private int isBtGame;
        private String jumpurl;
        private int linkType;
        private String onlineInfo;
        private int onlineStatus;
        private String openServerTimeStr;
        /**
         * Unlike BannerListBean, this class has openServerFirst but no isFirstServer field.
         */
        private int openServerFirst;
        private String shortdesc;
        private int subjectType;
        private String tagName;
        private String title;
        private List<String> tagList;
        /**
         * activityTagList and tagList may each be null or empty independently; the getters return
         * the stored references unchanged.
         */
        private List<ActivityTagListBean> activityTagList;

        public List<ActivityTagListBean> getActivityTagList() {
            return activityTagList;
        }

        public void setActivityTagList(List<ActivityTagListBean> activityTagList) {
            this.activityTagList = activityTagList;
        }

        public double getDiscount() {
            return discount;
        }

        /**
         * Returns the nested object itself, so setters called on it change this key game's
         * download details in place.
         */
        public GameDownObjBean getGameDownObj() {
            return gameDownObj;
        }

        public String getGameicon() {
            return gameicon;
        }

        public String getImages() {
            return images;
        }

        public int getIsBtGame() {
            return isBtGame;
        }

        public String getJumpurl() {
            return jumpurl;
        }

        public int getLinkType() {
            return linkType;
        }

        public String getOnlineInfo() {
            return onlineInfo;
        }

        public int getOnlineStatus() {
            return onlineStatus;
        }

        public String getOpenServerTimeStr() {
            return openServerTimeStr;
        }

        public int getOpenServerFirst() {
            return openServerFirst;
        }

        public String getShortdesc() {
            return shortdesc;
        }

        public int getSubjectType() {
            return subjectType;
        }

        public String getTagName() {
            return tagName;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Stores the value as given, with no range check, so any double, including negative values
         * or NaN, is kept unchanged.
         */
        public void setDiscount(double discount) {
            this.discount = discount;
        }

        /**
         * Replaces the whole nested object; passing null drops all eight download fields at once.
         */
        public void setGameDownObj(GameDownObjBean gameDownObj) {
            this.gameDownObj = gameDownObj;
        }

        public void setGameicon(String gameicon) {
            this.gameicon = gameicon;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public void setIsBtGame(int isBtGame) {
            this.isBtGame = isBtGame;
        }

        public void setJumpurl(String jumpurl) {
            this.jumpurl = jumpurl;
        }

        public void setLinkType(int linkType) {
            this.linkType = linkType;
        }

        public void setOnlineInfo(String onlineInfo) {
            this.onlineInfo = onlineInfo;
        }

        public void setOnlineStatus(int onlineStatus) {
            this.onlineStatus = onlineStatus;
        }

        public void setOpenServerTimeStr(String openServerTimeStr) {
            this.openServerTimeStr = openServerTimeStr;
        }

        public void setOpenServerFirst(int openServerFirst) {
            this.openServerFirst = openServerFirst;
        }

        public void setShortdesc(String shortdesc) {
            this.shortdesc = shortdesc;
        }

        public void setSubjectType(int subjectType) {
            this.subjectType = subjectType;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<String> getTagList() {
            return tagList;
        }

        public void setTagList(List<String> tagList) {
            this.tagList = tagList;
        }

        /**
         * Has the same eight fields as RecomNewResult.DataListBean.GameDownObjBean but is a
         * different type, so converting between them means copying each field.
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
             * Ints in this class read 0 until set, so a missing value and an explicit 0 cannot be
             * told apart.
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

            /**
             * Stores the URL string as given; no format check is made here.
             */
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
         * Separate from BannerListBean.ActivityTagListBean; the same name and fields do not make
         * them interchangeable.
         */
        public static class ActivityTagListBean {
            private String activityTagName;
            private int activityTagType;

            public String getActivityTagName() {
                return activityTagName;
            }

            public void setActivityTagName(String activityTagName) {
                this.activityTagName = activityTagName;
            }

            /**
             * Returns the raw int; no constants here map it to meanings.
             */
            public int getActivityTagType() {
                return activityTagType;
            }

            public void setActivityTagType(int activityTagType) {
                this.activityTagType = activityTagType;
            }
        }
    }
}
