/*
 * Models a page of comment replies: the top object holds a DataPageBean with totalPages and a list
 * of ResultBean rows, each a flat set of read-only fields for one reply. Nothing here assigns the
 * fields, so absent values read as null or 0, and getDataPage or getResult can return null when
 * the response lacks them.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class ReplyCommentResult extends BaseResult {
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
            private int status;
            private String content;
            private String commentNickname;
            /**
             * Stored as a long rather than an int, so values beyond 2147483647 fit; narrowing it
             * into an int would truncate them.
             */
            private long commentTime;
            private String icon;
            private int commentGrade;
            private String replyNickname;
            private String image;
            /**
             * type, id and typeId are independent ints; this class does not tie typeId to type, so
             * any lookup that combines them lives with the reader.
             */
            private int type;
            private int id;
            private int typeId;

            public int getStatus() {
                return status;
            }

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

            public int getCommentGrade() {
                return commentGrade;
            }

            public String getReplyNickname() {
                return replyNickname;
            }

            public String getImage() {
                return image;
            }

            public int getType() {
                return type;
            }

            public int getId() {
                return id;
            }

            public int getTypeId() {
                return typeId;
            }

        }

    }
}
