/*
 * A data holder for a paged list of game entries, nested three levels deep. The outer result wraps
 * one DataPageBean, whose result list holds ResultBean items, and each item may carry one
 * DataBean. Every level only stores and returns values through getters and setters, with no checks
 * and no derived fields. Any field left unset stays at its Java default: 0, 0.0f or null.
 * ResultBean also inherits state from DownloadTaskEntity, and getGameDownObj returns the same
 * DataBean as getData.
 */
package com.dalsalor.buff.mvp.model.entity;

import com.dalsalor.common.db.entity.DownloadTask;

import java.util.List;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

/**
 * Adds only the page object to what BaseResult carries. getDataPage returns null until setDataPage
 * is called, so callers must check it before walking into the list.
 */
public class GameOpenServerResult extends BaseResult {

    private DataPageBean dataPage;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public void setDataPage(DataPageBean dataPage) {
        this.dataPage = dataPage;
    }

    /**
     * Holds paging metadata and one page of items. The counters are independent ints. Nothing here
     * computes totalPages from totalCount and pageSize, or checks that firstResult matches pageNo.
     * For example, totalCount 45 with pageSize 20 reads totalPages 3 only if 3 was set explicitly.
     */
    public static class DataPageBean {
        private int firstResult;
        private int pageNo;
        private int pageSize;
        private int totalCount;
        private int totalPages;
        /**
         * May be null or empty. A null list is not replaced with an empty one, so iterate only
         * after a null check.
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
         * One list entry. Because it extends DownloadTaskEntity, an entry can be passed wherever
         * that type is accepted, carrying the fields below as well.
         */
        public static class ResultBean extends com.dalsalor.data_component.entity.DownloadTaskEntity {

            /**
             * The list setters here store the caller's reference without copying, so later changes
             * to the passed list show through the getter.
             */
            private List<String> activityList;
            private String categoryTypeName;
            private String classifyGameName;
            /**
             * discount is kept as a float with no rounding or range check, while fileSize and
             * openServer are kept as text.
             */
            private float discount;
            private String fileSize;
            /**
             * first, hot and onlineStatus are plain ints with no fixed set of values. 0 is both
             * the default and a value that can be set, so an unset field cannot be told apart from
             * a zero.
             */
            private int first;
            private int hot;
            private int onlineStatus;
            private String openServer;
            /**
             * openTime is an int and holds whatever integral value is set; nothing here converts
             * it to a date or fixes its unit.
             */
            private int openTime;
            private String serverName;
            private String shortdesc;
            private List<String> tagList;
            /**
             * Nested entry details; null until setData is called.
             */
            private DataBean data;

            public List<String> getActivityList() {
                return activityList;
            }

            public void setActivityList(List<String> activityList) {
                this.activityList = activityList;
            }

            public String getCategoryTypeName() {
                return categoryTypeName;
            }

            public void setCategoryTypeName(String categoryTypeName) {
                this.categoryTypeName = categoryTypeName;
            }

            public String getClassifyGameName() {
                return classifyGameName;
            }

            public void setClassifyGameName(String classifyGameName) {
                this.classifyGameName = classifyGameName;
            }

            public float getDiscount() {
                return discount;
            }

            public void setDiscount(float discount) {
                this.discount = discount;
            }

            public String getFileSize() {
                return fileSize;
            }

            public void setFileSize(String fileSize) {
                this.fileSize = fileSize;
            }

            public int getFirst() {
                return first;
            }

            public void setFirst(int first) {
                this.first = first;
            }

            public int getHot() {
                return hot;
            }

            public void setHot(int hot) {
                this.hot = hot;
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

            public int getOpenTime() {
                return openTime;
            }

            public void setOpenTime(int openTime) {
                this.openTime = openTime;
            }

            public String getServerName() {
                return serverName;
            }

            public void setServerName(String serverName) {
                this.serverName = serverName;
            }

            public String getShortdesc() {
                return shortdesc;
            }

            public void setShortdesc(String shortdesc) {
                this.shortdesc = shortdesc;
            }

            public List<String> getTagList() {
                return tagList;
            }

            public void setTagList(List<String> tagList) {
                this.tagList = tagList;
            }

            public DataBean getData() {
                return data;
            }

            public void setData(DataBean data) {
                this.data = data;
            }

            /**
             * A second accessor for the same data field, with no setter of its own. setData
             * changes what both getData and getGameDownObj return, and both return null when the
             * field is unset.
             */
            public DataBean getGameDownObj() {
                return data;
            }


            /**
             * Per-entry details. gameDownUrl is a raw string that is not parsed or checked as a
             * URL, and the int ids read 0 when unset.
             */
            public static class DataBean {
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
    }
}
