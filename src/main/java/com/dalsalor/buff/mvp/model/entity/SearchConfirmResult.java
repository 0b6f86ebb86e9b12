/*
 * Holds one page of search results as a tree of plain beans. The BaseResult subclass owns one
 * DataPageBean, which holds the paging counters and a list of ResultBean rows, and each row may
 * own one GameDownObjBean. No method computes, validates or copies anything: every getter returns
 * exactly the reference or value last given to its setter. Unset fields keep Java defaults, which
 * is null for objects and 0 for numbers. Readers therefore walk dataPage, then result, then
 * gameDownObj, and must handle null at each step.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

public class SearchConfirmResult extends BaseResult {

    /**
     * Null until setDataPage is called, so getDataPage().getResult() throws NullPointerException
     * on a result that was never filled in.
     */
    private DataPageBean dataPage;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public void setDataPage(DataPageBean dataPage) {
        this.dataPage = dataPage;
    }

    /**
     * Paging header plus the rows of one page. The five counters are independent fields and
     * nothing derives one from another. For example, setting totalCount to 25 and pageSize to 10
     * leaves totalPages at 0 until it is set too.
     */
    public static class DataPageBean {

        private int firstResult;
        private int pageNo;
        private int pageSize;
        private int totalCount;
        private int totalPages;
        /**
         * The list reference itself is stored, not a copy, so changes made through getResult() or
         * to the list passed to setResult show up here. Null and empty are distinct states, and
         * null means the list was never set.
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
         * One search hit. Unlike the row types in SearchGameListResult and SearchForYouRecResult,
         * it does not extend DownloadTaskEntity. It is also the only one of those three row types
         * with classifygameId and gamename fields.
         */
        public static class ResultBean {

            private String categoryName;
            private int classifygameId;
            /**
             * discount is a float, so a value such as 0.1 is stored only approximately;
             * comparisons with == can fail where a tolerance would not.
             */
            private float discount;
            private String filesize;
            /**
             * Null unless setGameDownObj is called, so readers must check it before reading any
             * download field.
             */
            private GameDownObjBean gameDownObj;
            private String gameicon;
            private String gamename;
            private String onlineInfo;
            private int onlineStatus;
            private String openServer;
            private String shortdesc;

            public String getCategoryName() {
                return categoryName;
            }

            public int getClassifygameId() {
                return classifygameId;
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

            public String getGamename() {
                return gamename;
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

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public void setClassifygameId(int classifygameId) {
                this.classifygameId = classifygameId;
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

            public void setGamename(String gamename) {
                this.gamename = gamename;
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

            /**
             * This is a separate type from the GameDownObjBean classes nested in the other result
             * classes, even where their fields match. It has no pfgamename, so an instance of one
             * cannot be assigned to another and values must be copied field by field.
             */
            public static class GameDownObjBean {

                private String gameDownUrl;
                private int gameType;
                private int pfgameId;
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

                /**
                 * Prints the fields in declaration order inside braces, without the class name.
                 * String fields are wrapped in single quotes even when null, so an unset bean
                 * prints {gameDownUrl='null', gameType=0, pfgameId=0, platformId=0,
                 * platformicon='null', platformname='null', showState=0}. The GameDownObjBean
                 * classes in the other result files have no such override and print Object's
                 * default form.
                 */
                @Override
                public String toString() {
                    return "{" +
                            "gameDownUrl='" + gameDownUrl + '\'' +
                            ", gameType=" + gameType +
                            ", pfgameId=" + pfgameId +
                            ", platformId=" + platformId +
                            ", platformicon='" + platformicon + '\'' +
                            ", platformname='" + platformname + '\'' +
                            ", showState=" + showState +
                            '}';
                }
            }
        }
    }

}
