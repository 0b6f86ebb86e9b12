package com.dalsalor.compat_component.mvp.model.entity;

public class TopicListResult extends BaseResult {
    private DataPageBean dataPage;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public void setDataPage(DataPageBean dataPage) {
        this.dataPage = dataPage;
    }

    public static class DataPageBean {
        private int totalPages;
        private ResultBean result;

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public ResultBean getResult() {
            return result;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }

        public static class ResultBean {
            private int subjectType;
            private int subjectId;
            private String url;
            private int commentNum;
            private int likeShow;
            private String title;
            private int type;

            public int getSubjectType() {
                return subjectType;
            }

            public void setSubjectType(int subjectType) {
                this.subjectType = subjectType;
            }

            public int getSubjectId() {
                return subjectId;
            }

            public void setSubjectId(int subjectId) {
                this.subjectId = subjectId;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getCommentNum() {
                return commentNum;
            }

            public void setCommentNum(int commentNum) {
                this.commentNum = commentNum;
            }

            public int getLikeShow() {
                return likeShow;
            }

            public void setLikeShow(int likeShow) {
                this.likeShow = likeShow;
            }

            public String getTitle() {
                return title;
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

        }

    }
}
