package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class ReplyCommentResult extends BaseResult {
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
            private int status;
            private String content;
            private String commentNickname;
            private long commentTime;
            private String icon;
            private int commentGrade;
            private String replyNickname;
            private String image;
            private int type;
            private int id;
            private int typeId;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCommentNickname() {
                return commentNickname;
            }

            public void setCommentNickname(String commentNickname) {
                this.commentNickname = commentNickname;
            }

            public long getCommentTime() {
                return commentTime;
            }

            public void setCommentTime(long commentTime) {
                this.commentTime = commentTime;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public int getCommentGrade() {
                return commentGrade;
            }

            public void setCommentGrade(int commentGrade) {
                this.commentGrade = commentGrade;
            }

            public String getReplyNickname() {
                return replyNickname;
            }

            public void setReplyNickname(String replyNickname) {
                this.replyNickname = replyNickname;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getTypeId() {
                return typeId;
            }

            public void setTypeId(int typeId) {
                this.typeId = typeId;
            }

        }

    }
}
