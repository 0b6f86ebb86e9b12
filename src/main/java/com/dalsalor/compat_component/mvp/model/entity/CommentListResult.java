/*
 * Holds one page of comments: a DataPageBean with totalCount, totalPages and a list of ResultBean
 * rows beside BaseResult's code and message. Each row carries the content, the commenter's
 * nickname, icon and user id, a commentTime, an optional image, an int type and grade, a
 * replyNickname and the row's id.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class CommentListResult extends BaseResult {
    private DataPageBean dataPage;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public static class DataPageBean {
        private List<DataPageBean.ResultBean> result;
        /**
         * totalCount and totalPages are kept as given; neither is computed from the size of
         * result.
         */
        private int totalCount;
        private int totalPages;

        public List<DataPageBean.ResultBean> getResult() {
            return result;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public static class ResultBean {
            private String content;
            private String commentNickname;
            private long commentTime;
            private String icon;
            private String image;
            /**
             * type, commentGrade and commentAppuserid are raw ints with no mapping here; image and
             * replyNickname read as null when absent.
             */
            private int type;
            private int commentGrade;
            private String replyNickname;
            private int id;
            private int commentAppuserid;

            public String getContent() {
                return content;
            }

            public String getCommentNickname() {
                return commentNickname;
            }

            public long getCommentTime() {
                return commentTime;
            }

            public String getIcon() {
                return icon;
            }

            public String getImage() {
                return image;
            }

            public int getType() {
                return type;
            }

            public int getCommentGrade() {
                return commentGrade;
            }

            public String getReplyNickname() {
                return replyNickname;
            }

            public int getId() {
                return id;
            }

            public int getCommentAppuserid() {
                return commentAppuserid;
            }

        }

    }
}
