/*
 * Carries one page of game entries as a tree of plain beans: MyGameResult wraps a DataPageBean,
 * whose result list holds ResultBean entries, and each entry nests a MineGameGiftListVoBean with
 * its MineGameGiftVoListBean items, a userTypeVoBean and a list of gameWelfareVoListBean. Field
 * names follow the keys of the JSON samples kept in the Javadoc blocks, while a few fields, such
 * as giftIsAll, welfareIsAll, ischeck and drawAskList, have no key there. Every method reads or
 * writes one field, except canShowCheck, which tests ischeck, so the beans share no state and need
 * no call order.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

/**
 * Adds only the dataPage field to what BaseResult declares, so every piece of paging data is
 * reached through getDataPage().
 */
public class MyGameResult extends BaseResult{


    /**
     * dataPage : {"firstResult":0,"pageNo":0,"pageSize":0,"result":[{"classifygameId":0,"classifygamename":"string","discount":0,"gainGameType":0,"gameDownUrl":"string","gameType":0,"gameWelfareVoList":[{"activityName":"string","activityType":0,"autoSend":0,"join":0,"welfareContent":"string","welfareId":0}],"gameicon":"string","gamename":"string","handleTime":0,"isLad":0,"isPullOff":0,"isVipDis":0,"isVirtualDis":0,"ladText":"string","mineGameGiftListVo":{"classifygamename":"string","mineGameGiftVoList":[{"content":"string","giftType":0,"id":0,"number":0,"status":0}]},"openServer":"string","pfgameId":0,"platformId":0,"platformicon":"string","platformname":"string","realGamename":"string","recAccount":"string","showState":0,"suffixGamename":"string","userTypeVo":{"code":"string","id":0,"name":"string"}}],"totalCount":0,"totalPages":0}
     */

    private DataPageBean dataPage;

    /**
     * Returns null until dataPage has been set, so callers must check for null before reading any
     * counter or the entry list.
     */
    public DataPageBean getDataPage() {
        return dataPage;
    }

    /**
     * Replaces the whole page, so the previous DataPageBean and its list are no longer reachable
     * from this result.
     */
    public void setDataPage(DataPageBean dataPage) {
        this.dataPage = dataPage;
    }

    /**
     * One page of entries plus its paging counters; the counters are plain ints, so any counter
     * that was never set reads as 0, and a missing page number cannot be told apart from page 0.
     */
    public static class DataPageBean {
        /**
         * firstResult : 0
         * pageNo : 0
         * pageSize : 0
         * result : [{"classifygameId":0,"classifygamename":"string","discount":0,"gainGameType":0,"gameDownUrl":"string","gameType":0,"gameWelfareVoList":[{"activityName":"string","activityType":0,"autoSend":0,"join":0,"welfareContent":"string","welfareId":0}],"gameicon":"string","gamename":"string","handleTime":0,"isLad":0,"isPullOff":0,"isVipDis":0,"isVirtualDis":0,"ladText":"string","mineGameGiftListVo":{"classifygamename":"string","mineGameGiftVoList":[{"content":"string","giftType":0,"id":0,"number":0,"status":0}]},"openServer":"string","pfgameId":0,"platformId":0,"platformicon":"string","platformname":"string","realGamename":"string","recAccount":"string","showState":0,"suffixGamename":"string","userTypeVo":{"code":"string","id":0,"name":"string"}}]
         * totalCount : 0
         * totalPages : 0
         */

        private int firstResult;
        /**
         * pageNo, pageSize and firstResult describe the window this page covers; nothing here
         * derives one from the others or checks that they agree.
         */
        private int pageNo;
        private int pageSize;
        /**
         * totalCount and totalPages are stored as given, never computed from pageSize or from the
         * size of result, so a caller that wants to know whether more pages remain compares pageNo
         * with totalPages itself.
         */
        private int totalCount;
        private int totalPages;
        /**
         * Entries of this page; stays null until set, and getResult hands back this same list, so
         * changes a caller makes to it are seen by every other holder of this bean.
         */
        private List<ResultBean> result;

        /**
         * Getters return the stored counters unchanged and none recomputes from result, e.g.
         * getTotalCount may return 50 while result holds the 10 entries of the current page.
         */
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

        /**
         * Stores the list reference as passed, null included, without copying it.
         */
        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        /**
         * One game entry; besides the fields that follow the sample keys it keeps two flags,
         * giftIsAll and welfareIsAll, which start false and change through their setters.
         */
        public static class ResultBean {
            /**
             * classifygameId : 0
             * classifygamename : string
             * discount : 0.0
             * gainGameType : 0
             * gameDownUrl : string
             * gameType : 0
             * gameWelfareVoList : [{"activityName":"string","activityType":0,"autoSend":0,"join":0,"welfareContent":"string","welfareId":0}]
             * gameicon : string
             * gamename : string
             * handleTime : 0
             * isLad : 0
             * isPullOff : 0
             * isVipDis : 0
             * isVirtualDis : 0
             * ladText : string
             * mineGameGiftListVo : {"classifygamename":"string","mineGameGiftVoList":[{"content":"string","giftType":0,"id":0,"number":0,"status":0}]}
             * openServer : string
             * pfgameId : 0
             * platformId : 0
             * platformicon : string
             * platformname : string
             * realGamename : string
             * recAccount : string
             * showState : 0
             * suffixGamename : string
             * userTypeVo : {"code":"string","id":0,"name":"string"}
             */

            private int classifygameId;
            private String classifygamename;
            /**
             * discount is the only fractional field of the entry; the sample here writes it as 0.0
             * while the page-level sample writes 0, and both fit this float.
             */
            private float discount;
            private int gainGameType;
            private String gameDownUrl;
            private int gameType;
            private String gameicon;
            private String gamename;
            /**
             * handleTime is a plain int; nothing in this class converts it to a date or checks its
             * range.
             */
            private int handleTime;
            /**
             * isLad, isPullOff, isVipDis and isVirtualDis are int flags, not booleans; their
             * getters return the raw number, so any test such as equals 1 is left to the caller.
             */
            private int isLad;
            private int isPullOff;
            private int isVipDis;
            private int isVirtualDis;
            private String ladText;
            /**
             * Gift group of this entry; null when not set, so check it before reading its list or
             * counters.
             */
            private MineGameGiftListVoBean mineGameGiftListVo;
            private String openServer;
            private int pfgameId;
            private int platformId;
            private String platformicon;
            private String platformname;
            private String realGamename;
            private String recAccount;
            /**
             * showState is kept as a raw int with no mapping to named states in this class.
             */
            private int showState;
            private String suffixGamename;
            /**
             * Typed as userTypeVoBean, the nested class below; its lowercase name is used the same
             * way in every reference to it.
             */
            private userTypeVoBean userTypeVo;
            /**
             * Welfare items of this entry; like the other lists it is null until set and is
             * returned by reference.
             */
            private List<gameWelfareVoListBean> gameWelfareVoList;
            /**
             * Has no key in the sample JSON, starts false and is changed through setGiftIsAll.
             */
            private boolean giftIsAll=false;

            public boolean isGiftIsAll() {
                return giftIsAll;
            }

            public void setGiftIsAll(boolean giftIsAll) {
                this.giftIsAll = giftIsAll;
            }

            /**
             * Reads welfareIsAll, which is declared below these accessors; field order in a class
             * body does not matter to Java, so this returns the flag's current value.
             */
            public boolean isWelfareIsAll() {
                return welfareIsAll;
            }

            public void setWelfareIsAll(boolean welfareIsAll) {
                this.welfareIsAll = welfareIsAll;
            }

            /**
             * Companion flag to giftIsAll for the welfare list; also absent from the sample and
             * also starting false.
             */
            private boolean welfareIsAll=false;

            public int getClassifygameId() {
                return classifygameId;
            }

            public String getClassifygamename() {
                return classifygamename;
            }

            public float getDiscount() {
                return discount;
            }

            public int getGainGameType() {
                return gainGameType;
            }

            public String getGameDownUrl() {
                return gameDownUrl;
            }

            public int getGameType() {
                return gameType;
            }

            public String getGameicon() {
                return gameicon;
            }

            public String getGamename() {
                return gamename;
            }

            public int getHandleTime() {
                return handleTime;
            }

            public int getIsLad() {
                return isLad;
            }

            public int getIsPullOff() {
                return isPullOff;
            }

            public int getIsVipDis() {
                return isVipDis;
            }

            public int getIsVirtualDis() {
                return isVirtualDis;
            }

            public String getLadText() {
                return ladText;
            }

            public MineGameGiftListVoBean getMineGameGiftListVo() {
                return mineGameGiftListVo;
            }

            public String getOpenServer() {
                return openServer;
            }

            public int getPfgameId() {
                return pfgameId;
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

            public String getRealGamename() {
                return realGamename;
            }

            public String getRecAccount() {
                return recAccount;
            }

            public int getShowState() {
                return showState;
            }

            public String getSuffixGamename() {
                return suffixGamename;
            }

            public userTypeVoBean getUserTypeVo() {
                return userTypeVo;
            }

            public List<gameWelfareVoListBean> getGameWelfareVoList() {
                return gameWelfareVoList;
            }

            public void setClassifygameId(int classifygameId) {
                this.classifygameId = classifygameId;
            }

            public void setClassifygamename(String classifygamename) {
                this.classifygamename = classifygamename;
            }

            /**
             * Takes a float, so a double from elsewhere must be narrowed with a cast before it is
             * passed in.
             */
            public void setDiscount(float discount) {
                this.discount = discount;
            }

            public void setGainGameType(int gainGameType) {
                this.gainGameType = gainGameType;
            }

            public void setGameDownUrl(String gameDownUrl) {
                this.gameDownUrl = gameDownUrl;
            }

            public void setGameType(int gameType) {
                this.gameType = gameType;
            }

            public void setGameicon(String gameicon) {
                this.gameicon = gameicon;
            }

            public void setGamename(String gamename) {
                this.gamename = gamename;
            }

            public void setHandleTime(int handleTime) {
                this.handleTime = handleTime;
            }

            public void setIsLad(int isLad) {
                this.isLad = isLad;
            }

            public void setIsPullOff(int isPullOff) {
                this.isPullOff = isPullOff;
            }

            public void setIsVipDis(int isVipDis) {
                this.isVipDis = isVipDis;
            }

            public void setIsVirtualDis(int isVirtualDis) {
                this.isVirtualDis = isVirtualDis;
            }

            public void setLadText(String ladText) {
                this.ladText = ladText;
            }

            /**
             * Stores the group as passed; passing null clears it.
             */
            public void setMineGameGiftListVo(MineGameGiftListVoBean mineGameGiftListVo) {
                this.mineGameGiftListVo = mineGameGiftListVo;
            }

            public void setOpenServer(String openServer) {
                this.openServer = openServer;
            }

            public void setPfgameId(int pfgameId) {
                this.pfgameId = pfgameId;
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

            public void setRealGamename(String realGamename) {
                this.realGamename = realGamename;
            }

            public void setRecAccount(String recAccount) {
                this.recAccount = recAccount;
            }

            public void setShowState(int showState) {
                this.showState = showState;
            }

            public void setSuffixGamename(String suffixGamename) {
                this.suffixGamename = suffixGamename;
            }

            public void setUserTypeVo(userTypeVoBean userTypeVo) {
                this.userTypeVo = userTypeVo;
            }

            public void setGameWelfareVoList(List<gameWelfareVoListBean> gameWelfareVoList) {
                this.gameWelfareVoList = gameWelfareVoList;
            }

            /**
             * Gift group of an entry: a name, two counters and the list of gift items; isShowRed
             * and unclaimNum have no key in the sample above and, as ints, read 0 when never set.
             */
            public static class MineGameGiftListVoBean {
                /**
                 * classifygamename : string
                 * mineGameGiftVoList : [{"content":"string","giftType":0,"id":0,"number":0,"status":0}]
                 */

                private String classifygamename;
                /**
                 * This group-level isShowRed is separate from the item-level field of the same
                 * name in MineGameGiftVoListBean; setting one does not touch the other.
                 */
                private int isShowRed;

                private int unclaimNum;

                /**
                 * Gift items; null until set and returned by the getter as the same list instance.
                 */
                private List<MineGameGiftVoListBean> mineGameGiftVoList;

                public String getClassifygamename() {
                    return classifygamename;
                }

                public int getIsShowRed() {
                    return isShowRed;
                }

                public List<MineGameGiftVoListBean> getMineGameGiftVoList() {
                    return mineGameGiftVoList;
                }

                public void setClassifygamename(String classifygamename) {
                    this.classifygamename = classifygamename;
                }

                public void setIsShowRed(int isShowRed) {
                    this.isShowRed = isShowRed;
                }
                public void setMineGameGiftVoList(List<MineGameGiftVoListBean> mineGameGiftVoList) {
                    this.mineGameGiftVoList = mineGameGiftVoList;
                }

                /**
                 * Returns unclaimNum as stored; it is not counted from mineGameGiftVoList, so
                 * keeping the two consistent is up to whoever sets them.
                 */
                public int getUnclaimNum() {
                    return unclaimNum;
                }

                public void setUnclaimNum(int unclaimNum) {
                    this.unclaimNum = unclaimNum;
                }

                /**
                 * One gift item; only content, giftType, id, number and status appear in the
                 * sample, while method, name, ischeck, isShowRed and drawAskList are extra fields.
                 */
                public static class MineGameGiftVoListBean {
                    /**
                     * content : string
                     * giftType : 0
                     * id : 0
                     * number : 0
                     * status : 0
                     */

                    private String content;
                    /**
                     * method and name are plain strings with no key in the sample; both are null
                     * until set.
                     */
                    private String method;
                    private String name;
                    private int giftType;
                    private int id;
                    private int number;
                    private int status;

                    /**
                     * ischeck is read two ways: getIscheck returns the raw number and canShowCheck
                     * turns it into a yes or no answer.
                     */
                    private int ischeck;

                    private int isShowRed;
                    /**
                     * List of strings, null until set; no element format is checked here.
                     */
                    private List<String> drawAskList;


                    public String getContent() {
                        return content;
                    }

                    public int getGiftType() {
                        return giftType;
                    }

                    public int getId() {
                        return id;
                    }

                    public int getNumber() {
                        return number;
                    }

                    public int getStatus() {
                        return status;
                    }

                    public void setContent(String content) {
                        this.content = content;
                    }

                    public String getMethod() {
                        return method;
                    }

                    public void setMethod(String method) {
                        this.method = method;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public void setNumber(int number) {
                        this.number = number;
                    }

                    public void setStatus(int status) {
                        this.status = status;
                    }

                    public int getIscheck() {
                        return ischeck;
                    }

                    /**
                     * True only when ischeck is exactly 1; 0, 2, -1 or an unset field, which reads
                     * 0, all give false.
                     */
                    public boolean canShowCheck() {
                        return ischeck == 1;
                    }

                    public void setIscheck(int ischeck) {
                        this.ischeck = ischeck;
                    }

                    public int getIsShowRed() {
                        return isShowRed;
                    }

                    public void setIsShowRed(int isShowRed) {
                        this.isShowRed = isShowRed;
                    }

                    /**
                     * Returns the stored list itself, or null when none was set.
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
             * User type attached to an entry: a code, an id and a name, each stored and returned
             * without checks.
             */
            public static class userTypeVoBean {
                /**
                 * code : string
                 * id : 0
                 * name : string
                 */

                private String code;
                private int id;
                private String name;

                public String getCode() {
                    return code;
                }

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
            /**
             * One welfare item of an entry; activityType, autoSend and join are raw ints read back
             * exactly as stored, with 0 when never set.
             */
            public static class gameWelfareVoListBean {
                /**
                 * activityName : string
                 * activityType : 0
                 * autoSend : 0
                 * join : 0
                 * welfareContent : string
                 * welfareId : 0
                 */

                private String activityName;
                private int activityType;
                private int autoSend;
                private int join;
                private String welfareContent;
                private int welfareId;

                public String getActivityName() {
                    return activityName;
                }

                public int getActivityType() {
                    return activityType;
                }

                public int getAutoSend() {
                    return autoSend;
                }

                public int getJoin() {
                    return join;
                }

                public String getWelfareContent() {
                    return welfareContent;
                }

                public int getWelfareId() {
                    return welfareId;
                }

                public void setActivityName(String activityName) {
                    this.activityName = activityName;
                }

                public void setActivityType(int activityType) {
                    this.activityType = activityType;
                }

                public void setAutoSend(int autoSend) {
                    this.autoSend = autoSend;
                }

                public void setJoin(int join) {
                    this.join = join;
                }

                public void setWelfareContent(String welfareContent) {
                    this.welfareContent = welfareContent;
                }

                public void setWelfareId(int welfareId) {
                    this.welfareId = welfareId;
                }
            }
        }
    }
}
