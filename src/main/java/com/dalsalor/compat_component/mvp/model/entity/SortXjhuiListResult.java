/*
 * Models a paged list of tags, each carrying its own list of games: DataPageBean holds totalPages
 * and ResultBean rows, and each row nests ClassifyGameVoListBean entries. SortListResult reuses
 * ClassifyGameVoListBean, so changing its fields changes both results. Callers go from getDataPage
 * to getResult to getClassifyGameVoList, and any of these steps can return null.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class SortXjhuiListResult {
    private DataPageBean dataPage;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public static class DataPageBean {
        private List<DataPageBean.ResultBean> result;
        private int totalPages;

        public List<DataPageBean.ResultBean> getResult() {
            return result;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public static class ResultBean {
            private String tagName;
            private int tagid;
            private List<ClassifyGameVoListBean> classifyGameVoList;

            public String getTagName() {
                return tagName;
            }

            public int getTagid() {
                return tagid;
            }

            public List<ClassifyGameVoListBean> getClassifyGameVoList() {
                return classifyGameVoList;
            }

            public static class ClassifyGameVoListBean {
                private String gameicon;
                private String gamename;
                /**
                 * Stored as an int rather than a boolean, so a reader compares it to a number; it
                 * reads as 0 when absent.
                 */
                private int isFirstServer;
                /**
                 * Kept as a raw String, so any time parsing is left to the reader.
                 */
                private String openServer;
                private int classifygameid;

                public String getGameicon() {
                    return gameicon;
                }

                public String getGamename() {
                    return gamename;
                }

                public int getIsFirstServer() {
                    return isFirstServer;
                }

                public String getOpenServer() {
                    return openServer;
                }

                public int getClassifygameid() {
                    return classifygameid;
                }

            }

        }

    }
}
