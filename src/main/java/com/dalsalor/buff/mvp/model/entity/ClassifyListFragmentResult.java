/*
 * Models one page of a game list inside a BaseResult: dataPage carries the paging counters and a
 * result list of ResultBean entries, and each entry describes one game together with an optional
 * GameDownObjBean that holds download and platform data. All three nested types are static plain
 * beans with unchecked setters. Nothing here relates totalCount, pageSize or totalPages to each
 * other or to the list size, so callers must work those out themselves. Only GameDownObjBean
 * overrides toString.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

public class ClassifyListFragmentResult extends BaseResult {

    /**
     * Null until set; getDataPage does not create an empty page.
     */
    private DataPageBean dataPage;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public void setDataPage(DataPageBean dataPage) {
        this.dataPage = dataPage;
    }

    public static class DataPageBean {

        /**
         * The five paging ints default to 0 and are stored as given; with totalCount 45 and
         * pageSize 20, totalPages reads 3 only if a setter stored 3, since no code here computes
         * it.
         */
        private int firstResult;
        private int pageNo;
        private int pageSize;
        private int totalCount;
        private int totalPages;
        /**
         * result stays null until set, so an empty page may come back as null or as an empty list
         * depending on what was stored.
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

        /**
         * Each entry is one game: name, icon, size, short description, discount, online and
         * open-server text, an onlineStatus code and the download object.
         */
        public static class ResultBean {

            private int classifygameId;
            /**
             * discount is a float, so it holds about seven significant digits, and a value such as
             * 0.1 is stored inexactly.
             */
            private float discount;
            /**
             * filesize is a string, so it cannot be used in arithmetic without parsing it first.
             */
            private String filesize;
            /**
             * gameDownObj may be null and nothing here supplies a default, so check it before
             * reading the download or platform fields.
             */
            private GameDownObjBean gameDownObj;
            private String gameicon;
            private String gamename;
            private String onlineInfo;
            private int onlineStatus;
            private String openServer;
            private String shortdesc;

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

            public String getOpenServer() {
                return openServer;
            }

            public void setOpenServer(String openServer) {
                this.openServer = openServer;
            }

            public String getShortdesc() {
                return shortdesc;
            }

            public void setShortdesc(String shortdesc) {
                this.shortdesc = shortdesc;
            }

            /**
             * Holds a download link, a game type code, a platform icon and name, a show-state code
             * and two ids, pfgameId and platformId.
             */
            public static class GameDownObjBean {

                private String gameDownUrl;
                /**
                 * gameType and showState are int codes with no meanings defined here; both read 0
                 * until set.
                 */
                private int gameType;
                private String platformicon;
                private String platformname;
                private int showState;
                private int pfgameId;
                private int platformId;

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

                public int getShowState() {
                    return showState;
                }

                public void setShowState(int showState) {
                    this.showState = showState;
                }

                public int getPfgameId() {
                    return pfgameId;
                }

                public void setPfgameId(int pfgameId) {
                    this.pfgameId = pfgameId;
                }

                /**
                 * Despite its name, getPlatfgameId returns platformId, not pfgameId; use
                 * getPfgameId to read the latter.
                 */
                public int getPlatfgameId() {
                    return platformId;
                }

                /**
                 * setPlatfgameId writes platformId, so this getter and setter pair reads and
                 * writes the same field.
                 */
                public void setPlatfgameId(int platformId) {
                    this.platformId = platformId;
                }

                @Override
                public String toString() {
                    // Prints without a class name and with platformId first, for example
                    // {platformId=3, pfgameId=7, gameDownUrl='…', …}. ResultBean and DataPageBean
                    // keep Object's default toString, so printing them shows a class name and a
                    // hash instead.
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
