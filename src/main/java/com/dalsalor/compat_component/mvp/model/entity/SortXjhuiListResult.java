package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class SortXjhuiListResult {
    private DataPageBean dataPage;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public void setDataPage(DataPageBean dataPage) {
        this.dataPage = dataPage;
    }

    public static class DataPageBean {
        private List<DataPageBean.ResultBean> result;
        private int totalPages;

        public List<DataPageBean.ResultBean> getResult() {
            return result;
        }

        public void setResult(List<DataPageBean.ResultBean> result) {
            this.result = result;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public static class ResultBean {
            private String tagName;
            private int tagid;
            private List<ClassifyGameVoListBean> classifyGameVoList;

            public String getTagName() {
                return tagName;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }

            public int getTagid() {
                return tagid;
            }

            public void setTagid(int tagid) {
                this.tagid = tagid;
            }

            public List<ClassifyGameVoListBean> getClassifyGameVoList() {
                return classifyGameVoList;
            }

            public void setClassifyGameVoList(List<ClassifyGameVoListBean> classifyGameVoList) {
                this.classifyGameVoList = classifyGameVoList;
            }

            public static class ClassifyGameVoListBean {
                private String gameicon;
                private String gamename;
                private int isFirstServer;
                private String openServer;
                private int classifygameid;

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

                public int getIsFirstServer() {
                    return isFirstServer;
                }

                public void setIsFirstServer(int isFirstServer) {
                    this.isFirstServer = isFirstServer;
                }

                public String getOpenServer() {
                    return openServer;
                }

                public void setOpenServer(String openServer) {
                    this.openServer = openServer;
                }

                public int getClassifygameid() {
                    return classifygameid;
                }

                public void setClassifygameid(int classifygameid) {
                    this.classifygameid = classifygameid;
                }

            }

        }

    }
}
