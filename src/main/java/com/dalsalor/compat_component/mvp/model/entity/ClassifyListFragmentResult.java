/*
 * Models a paged game listing: the BaseResult subclass holds one DataPageBean, which carries
 * paging counters and a list of ResultBean games, and each game may carry a GameDownObjBean with
 * download and platform details. Consumers walk dataPage, then result, then each item's
 * gameDownObj, and any of the three can be null because none has an initializer. The paging ints
 * are stored as given; nothing here checks that pageNo, pageSize, totalCount and totalPages agree
 * with one another or with the list size.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class ClassifyListFragmentResult extends BaseResult {

    private DataPageBean dataPage;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public void setDataPage(DataPageBean dataPage) {
        this.dataPage = dataPage;
    }

    public static class DataPageBean {

        /**
         * These five counters are independent fields with no derived values, so code that changes
         * pageNo or pageSize must also update firstResult, totalCount and totalPages itself.
         */
        private int firstResult;
        private int pageNo;
        private int pageSize;
        private int totalCount;
        private int totalPages;
        /**
         * Null until set, so a missing list and an empty page are different states that callers
         * have to handle separately.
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

        public static class ResultBean {

            private int classifygameId;
            /**
             * discount is a float, so a value such as 0.1 is stored only approximately; compare
             * with a tolerance rather than == when checking for a particular discount.
             */
            private float discount;
            /**
             * filesize is text, not a number, so sorting or summing sizes needs parsing first.
             */
            private String filesize;
            /**
             * Nested download object that stays null when none has been set, so check it before
             * reading its fields.
             */
            private GameDownObjBean gameDownObj;
            private String gamename;
            private String onlineInfo;
            /**
             * onlineStatus is an int code next to the free-text onlineInfo; this class does not
             * link the two.
             */
            private int onlineStatus;
            private String shortdesc;
            private String openServer;
            private String gameicon;

            public int getClassifygameId() {
                return classifygameId;
            }

            public void setClassifygameId(int classifygameId) {
                this.classifygameId = classifygameId;
            }

            public float getDiscount() {
                return discount;
            }

            public void setDiscount(float discount) {
                this.discount = discount;
            }

            public String getFilesize() {
                return filesize;
            }

            public void setFilesize(String filesize) {
                this.filesize = filesize;
            }

            public GameDownObjBean getGameDownObj() {
                return gameDownObj;
            }

            public void setGameDownObj(GameDownObjBean gameDownObj) {
                this.gameDownObj = gameDownObj;
            }

            public String getGamename() {
                return gamename;
            }

            public void setGamename(String gamename) {
                this.gamename = gamename;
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

            public String getShortdesc() {
                return shortdesc;
            }

            public void setShortdesc(String shortdesc) {
                this.shortdesc = shortdesc;
            }

            public String getGameicon() {
                return gameicon;
            }

            public void setGameicon(String gameicon) {
                this.gameicon = gameicon;
            }

            public String getOpenServer() {
                return openServer;
            }

            public void setOpenServer(String openServer) {
                this.openServer = openServer;
            }

            /**
             * Static nested holder for one game's download and platform data; its int fields
             * default to 0 and its strings to null.
             */
            public static class GameDownObjBean {

                private int pfgameId;
                private String gameDownUrl;
                /**
                 * gameType and showState are plain int codes; this class defines no constants for
                 * them and does not check their values.
                 */
                private int gameType;
                /**
                 * platformId is reached only through setPlatfgameId and getPlatfgameId, whose
                 * names resemble pfgameId but which read and write this field.
                 */
                private int platformId;
                private String platformicon;
                private String platformname;
                private int showState;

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

                /**
                 * Writes platformId, not pfgameId; setPfgameId is the method that sets pfgameId.
                 */
                public void setPlatfgameId(int platformId) {
                    this.platformId = platformId;
                }

                public int getPlatfgameId() {
                    return platformId;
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

                public int getShowState() {
                    return showState;
                }

                public void setShowState(int showState) {
                    this.showState = showState;
                }

                public void setPlatformname(String platformname) {
                    this.platformname = platformname;
                }

                /**
                 * Prints platformId first, ahead of pfgameId, and leaves out the class name, so
                 * the text begins with a brace. ResultBean and the classes around it define no
                 * toString, so logging them prints only Object's default identity text.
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
}
