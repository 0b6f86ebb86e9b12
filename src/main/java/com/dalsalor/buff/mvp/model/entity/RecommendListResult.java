/*
 * Models a paged list of recommended entries on top of BaseResult, with a timestamp string and one
 * DataPageBean that holds page counters and a list of ResultBean. Each ResultBean can carry one
 * SingleGameVoBean plus two lists, CardGameListBean items and DisGameListBean rows, so data for
 * one entry may sit at three depths. Every class is a passive holder: getters return the stored
 * field and setters overwrite it, with no validation, derivation or copying, so lists passed in or
 * read out stay shared with whoever else holds them. Nested classes with the same simple name,
 * such as the two ActivityTagListBean and the two GameDownObjBean, are separate types even where
 * their fields match.
 */
package com.dalsalor.buff.mvp.model.entity;

import com.dalsalor.data_component.entity.DownloadTaskEntity;

import java.util.List;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

/**
 * Adds only the page and a timestamp to BaseResult. The timestamp is kept exactly as the String
 * that was set; nothing here parses it or compares it as a time, so an empty or malformed value is
 * stored without complaint.
 */
public class RecommendListResult extends BaseResult {

    /**
     * Null until setDataPage is called, so a chain such as getDataPage().getResult() needs a null
     * check at each step.
     */
    private DataPageBean dataPage;
    private String timestamp;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public String getTimestamp() {
        return timestamp;
    }

    /**
     * Replaces the whole page rather than merging into it, so entries from an earlier page are
     * gone unless the caller kept its own reference.
     */
    public void setDataPage(DataPageBean dataPage) {
        this.dataPage = dataPage;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Same counters as RoleSaleListResult.DataPageBean but a separate type whose result elements
     * are this file's ResultBean, so a page of one cannot be assigned to a field of the other.
     */
    public static class DataPageBean {

        /**
         * The six int counters are set one by one and never checked against each other: after
         * setTotalCount(45) and setPageSize(10), getTotalPages() still returns whatever was last
         * set, not 5, and all six read 0 when unset.
         */
        private int firstResult;
        private int pageNo;
        private int pageSize;
        private int startIndex;
        private int totalCount;
        private int totalPages;
        /**
         * Null when unset, which differs from an empty list; code that loops over getResult() has
         * to tell the two apart.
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

        public int getStartIndex() {
            return startIndex;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPages() {
            return totalPages;
        }

        /**
         * Returns the stored list itself, so adding or removing elements through the returned list
         * changes this page.
         */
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

        public void setStartIndex(int startIndex) {
            this.startIndex = startIndex;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so later changes the caller makes
         * to that list show up here; passing null clears the entries.
         */
        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        /**
         * One recommended entry. It extends DownloadTaskEntity, so it can be passed wherever a
         * DownloadTaskEntity is expected and carries that class's state besides the fields below. None
         * of these fields is required: unset references read as null and unset numbers as 0.
         */
        public static class ResultBean extends DownloadTaskEntity {

            /**
             * Stored as given; nothing here checks it against linkType or any other field.
             */
            private String jumpurl;
            /**
             * keyId, linkType, showDown, showTitle, subjectType and type cannot tell an absent
             * value from an explicit 0, so a check such as type == 0 also matches entries where
             * type was never set.
             */
            private int keyId;
            private int linkType;
            private String pic;
            private int showDown;
            private int showTitle;
            private int subjectType;
            private String title;
            private int type;
            /**
             * tagName and videoPath are single strings, separate from SingleGameVoBean's tag lists
             * and CardGameListBean's video field; nothing copies values between them.
             */
            private String tagName;
            private String videoPath;
            /**
             * A single nested object, not a list; it stays null unless set, and its nested tag and
             * download types are not the ones CardGameListBean uses.
             */
            private SingleGameVoBean singleGameVo;
            private String descbe;
            /**
             * The only long field in these classes, so it can hold values above the int range,
             * such as 3000000000.
             */
            private long surplusTime;
            private List<CardGameListBean> cardGameList;//专题带视频的游戏列表
            /**
             * DisGameListBean does not extend DownloadTaskEntity, unlike CardGameListBean, so these
             * items cannot be handed to code that needs a DownloadTaskEntity.
             */
            private List<DisGameListBean> disGameList;


            public String getTagName() {
                return tagName;
            }

            public String getVideoPath() {
                return videoPath;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }

            public void setVideoPath(String videoPath) {
                this.videoPath = videoPath;
            }

            /**
             * Null unless setDisGameList was called; the returned list is the stored one, not a
             * copy.
             */
            public List<DisGameListBean> getDisGameList() {
                return disGameList;
            }

            public void setDisGameList(List<DisGameListBean> disGameList) {
                this.disGameList = disGameList;
            }

            public String getJumpurl() {
                return jumpurl;
            }

            public int getKeyId() {
                return keyId;
            }

            public int getLinkType() {
                return linkType;
            }

            public String getPic() {
                return pic;
            }

            public int getShowDown() {
                return showDown;
            }

            public int getShowTitle() {
                return showTitle;
            }

            public int getSubjectType() {
                return subjectType;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public void setJumpurl(String jumpurl) {
                this.jumpurl = jumpurl;
            }

            public void setKeyId(int keyId) {
                this.keyId = keyId;
            }

            public void setLinkType(int linkType) {
                this.linkType = linkType;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setShowDown(int showDown) {
                this.showDown = showDown;
            }

            public void setShowTitle(int showTitle) {
                this.showTitle = showTitle;
            }

            public void setSubjectType(int subjectType) {
                this.subjectType = subjectType;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(int type) {
                this.type = type;
            }

            /**
             * May return null, so reading fields such as getGamename() through it needs a check
             * first.
             */
            public SingleGameVoBean getSingleGameVo() {
                return singleGameVo;
            }

            public void setSingleGameVo(SingleGameVoBean singleGameVo) {
                this.singleGameVo = singleGameVo;
            }

            public String getDescbe() {
                return descbe;
            }

            public void setDescbe(String descbe) {
                this.descbe = descbe;
            }

            /**
             * Returns the last value set; nothing in this class counts it down or updates it over
             * time.
             */
            public long getSurplusTime() {
                return surplusTime;
            }

            public void setSurplusTime(long surplusTime) {
                this.surplusTime = surplusTime;
            }

            public List<CardGameListBean> getCardGameList() {
                return cardGameList;
            }

            /**
             * Stores the given list reference; its items are DownloadTaskEntity instances and can
             * be passed on as such.
             */
            public void setCardGameList(List<CardGameListBean> cardGameList) {
                this.cardGameList = cardGameList;
            }

            /**
             * Not a DownloadTaskEntity, unlike ResultBean and CardGameListBean. It declares
             * classifygameId, gamename, realGamename and suffixGamename, which CardGameListBean
             * does not declare itself, and lacks video and videoPicture, so turning one into the
             * other means copying field by field.
             */
            public static class SingleGameVoBean {
                private int classifygameId;
                private String gameicon;
                private String gamename;
                /**
                 * An int, not a boolean, so values other than 0 and 1 are stored as given; a check
                 * for == 1 treats 2 as false while a check for != 0 treats it as true.
                 */
                private int isBtGame;
                /**
                 * Two independent tag lists: activityTagList holds objects with a type and a name,
                 * while tagList holds plain strings; either may be null while the other is set.
                 */
                private List<ActivityTagListBean> activityTagList;
                private List<String> tagList;
                /**
                 * Declared double here and in CardGameListBean, while DisGameListBean holds its
                 * discounts as float, so moving a value from here into that class needs an
                 * explicit narrowing cast.
                 */
                private double discount;//BT 折扣
                private String realGamename;
                private String suffixGamename;
                private String shortdesc;//游戏描述
                /**
                 * Resolves to the GameDownObjBean nested in SingleGameVoBean, not the one nested
                 * in CardGameListBean.
                 */
                private GameDownObjBean gameDownObj;
                /**
                 * Any int is stored; 0 covers both an unset value and an explicit 0.
                 */
                private int onlineStatus;
                /**
                 * The time string and the int beside it are stored separately; nothing here keeps
                 * one in step with the other.
                 */
                private String openServerTimeStr;
                private int openServerFirst;


                public int getClassifygameId() {
                    return classifygameId;
                }

                public String getGameicon() {
                    return gameicon;
                }

                public void setClassifygameId(int classifygameId) {
                    this.classifygameId = classifygameId;
                }

                public void setGameicon(String gameicon) {
                    this.gameicon = gameicon;
                }

                public String getGamename() {
                    return gamename;
                }

                public void setGamename(String gamename) {
                    this.gamename = gamename;
                }

                public int getIsBtGame() {
                    return isBtGame;
                }

                public void setIsBtGame(int isBtGame) {
                    this.isBtGame = isBtGame;
                }

                public List<ActivityTagListBean> getActivityTagList() {
                    return activityTagList;
                }

                public void setActivityTagList(List<ActivityTagListBean> activityTagList) {
                    this.activityTagList = activityTagList;
                }

                public List<String> getTagList() {
                    return tagList;
                }

                public void setTagList(List<String> tagList) {
                    this.tagList = tagList;
                }

                public double getDiscount() {
                    return discount;
                }

                public void setDiscount(double discount) {
                    this.discount = discount;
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

                public int getOpenServerFirst() {
                    return openServerFirst;
                }

                public void setOpenServerFirst(int openServerFirst) {
                    this.openServerFirst = openServerFirst;
                }

                /**
                 * Has the same two fields as CardGameListBean.ActivityTagListBean but is a
                 * distinct type, so a List of one cannot be assigned to a List of the other;
                 * shared display code must take both or copy between them.
                 */
                public static class ActivityTagListBean {
                    /**
                     * 标签显示类型
                     */
                    private int activityTagType;
                    /**
                     * 标签内容
                     */
                    private String activityTagName;

                    public int getActivityTagType() {
                        return activityTagType;
                    }

                    public void setActivityTagType(int activityTagType) {
                        this.activityTagType = activityTagType;
                    }

                    public String getActivityTagName() {
                        return activityTagName;
                    }

                    public void setActivityTagName(String activityTagName) {
                        this.activityTagName = activityTagName;
                    }
                }

                /**
                 * Field for field the same as CardGameListBean.GameDownObjBean, yet a distinct
                 * type; changing fields here does not change that class, so the two must be kept
                 * in step by hand if code treats them alike.
                 */
                public static class GameDownObjBean {
                    /**
                     * Stored as given with no format check; null when unset.
                     */
                    private String gameDownUrl;
                    private int gameType;
                    private int pfgameId;
                    private String pfgamename;
                    private int platformId;
                    private String platformicon;
                    private String platformname;
                    /**
                     * Any int is accepted; 0 means either unset or set to 0.
                     */
                    private int showState;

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

                    public int getPfgameId() {
                        return pfgameId;
                    }

                    public void setPfgameId(int pfgameId) {
                        this.pfgameId = pfgameId;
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


            /**
             * Game item used in cardGameList. RecommendVipGameResult.dataList also uses it by its
             * fully qualified name, so renaming, moving or changing this class changes that
             * response too. Like ResultBean, it extends DownloadTaskEntity.
             */
            public static class CardGameListBean extends DownloadTaskEntity {

                /**
                 * Also an int, so the same care about values other than 0 and 1 applies as for
                 * SingleGameVoBean.isBtGame.
                 */
                private int isBtGame;
                private String shortdesc;//游戏描述
                private int openServerFirst;
                private String openServerTimeStr;
                private String video;//游戏视频
                /**
                 * Stored apart from video, so either may be set while the other is null.
                 */
                private String videoPicture;
                private double discount;//BT 折扣
                private int onlineStatus;
                private String gameicon;
                /**
                 * The name resolves to this class's own nested ActivityTagListBean;
                 * SingleGameVoBean's class of that name is not in scope here without
                 * qualification.
                 */
                private List<ActivityTagListBean> activityTagList;
                /**
                 * Likewise resolves to this class's own GameDownObjBean.
                 */
                private GameDownObjBean gameDownObj;
                private List<String> tagList;

                public String getVideo() {
                    return video;
                }

                public void setVideo(String video) {
                    this.video = video;
                }

                public int getIsBtGame() {
                    return isBtGame;
                }

                public void setIsBtGame(int isBtGame) {
                    this.isBtGame = isBtGame;
                }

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

                public String getOpenServerTimeStr() {
                    return openServerTimeStr;
                }

                public void setOpenServerTimeStr(String openServerTimeStr) {
                    this.openServerTimeStr = openServerTimeStr;
                }

                public String getVideoPicture() {
                    return videoPicture;
                }

                public void setVideoPicture(String videoPicture) {
                    this.videoPicture = videoPicture;
                }

                public double getDiscount() {
                    return discount;
                }

                public void setDiscount(double discount) {
                    this.discount = discount;
                }

                public int getOnlineStatus() {
                    return onlineStatus;
                }

                public void setOnlineStatus(int onlineStatus) {
                    this.onlineStatus = onlineStatus;
                }

                public String getGameicon() {
                    return gameicon;
                }

                public void setGameicon(String gameicon) {
                    this.gameicon = gameicon;
                }

                public List<ActivityTagListBean> getActivityTagList() {
                    return activityTagList;
                }

                public void setActivityTagList(List<ActivityTagListBean> activityTagList) {
                    this.activityTagList = activityTagList;
                }

                /**
                 * May return null; the object returned is the stored one, so setters called on it
                 * change this item.
                 */
                public GameDownObjBean getGameDownObj() {
                    return gameDownObj;
                }

                /**
                 * Takes only CardGameListBean.GameDownObjBean; passing SingleGameVoBean's type
                 * does not compile.
                 */
                public void setGameDownObj(GameDownObjBean gameDownObj) {
                    this.gameDownObj = gameDownObj;
                }

                public List<String> getTagList() {
                    return tagList;
                }

                public void setTagList(List<String> tagList) {
                    this.tagList = tagList;
                }

                /**
                 * A copy of SingleGameVoBean.ActivityTagListBean with its own identity; editing
                 * one definition leaves the other unchanged.
                 */
                public static class ActivityTagListBean {
                    /**
                     * 标签显示类型
                     */
                    private int activityTagType;
                    /**
                     * 标签内容
                     */
                    private String activityTagName;

                    public int getActivityTagType() {
                        return activityTagType;
                    }

                    public void setActivityTagType(int activityTagType) {
                        this.activityTagType = activityTagType;
                    }

                    public String getActivityTagName() {
                        return activityTagName;
                    }

                    public void setActivityTagName(String activityTagName) {
                        this.activityTagName = activityTagName;
                    }
                }

                /**
                 * Separate from SingleGameVoBean.GameDownObjBean; a value read from one kind of
                 * item cannot be stored in the other without copying its eight fields.
                 */
                public static class GameDownObjBean {
                    private String gameDownUrl;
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

                    public void setGameDownUrl(String gameDownUrl) {
                        this.gameDownUrl = gameDownUrl;
                    }

                    public int getGameType() {
                        return gameType;
                    }

                    public void setGameType(int gameType) {
                        this.gameType = gameType;
                    }

                    public int getPfgameId() {
                        return pfgameId;
                    }

                    public void setPfgameId(int pfgameId) {
                        this.pfgameId = pfgameId;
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

            /**
             * Discounted game row. Unlike ResultBean and CardGameListBean, it does not extend
             * DownloadTaskEntity.
             */
            public static class DisGameListBean {

                /**
                 * Same name and type as SingleGameVoBean.classifygameId, but the two classes share
                 * no parent, so no single method can read both without separate code.
                 */
                private int classifygameId;
                private String gameicon;
                private String gamename;
                /**
                 * newDiscount and oldDiscount are floats set independently; nothing orders them,
                 * so newDiscount 0.5 with oldDiscount 0.3 is accepted as readily as the reverse.
                 * Widened to double they show float rounding: 0.1f becomes 0.10000000149011612.
                 */
                private float newDiscount;
                private float oldDiscount;
                /**
                 * Held apart from gamename; nothing here joins realGamename and suffixGamename
                 * into it or checks that they agree.
                 */
                private String realGamename;
                private String suffixGamename;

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

                public String getGamename() {
                    return gamename;
                }

                public void setGamename(String gamename) {
                    this.gamename = gamename;
                }

                public float getNewDiscount() {
                    return newDiscount;
                }

                /**
                 * Takes a float, so a double such as SingleGameVoBean.getDiscount() must be cast
                 * first and loses any precision beyond float.
                 */
                public void setNewDiscount(float newDiscount) {
                    this.newDiscount = newDiscount;
                }

                public float getOldDiscount() {
                    return oldDiscount;
                }

                public void setOldDiscount(float oldDiscount) {
                    this.oldDiscount = oldDiscount;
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
            }
        }
    }
}
