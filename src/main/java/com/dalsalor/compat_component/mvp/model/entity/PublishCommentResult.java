/*
 * Read-only page of comments: dataPage holds totalPages and the result list, and each ResultBean
 * carries status, content, reason, nickname, time, icon and image strings, type codes and ids, a
 * grade, and a nested SubjectDataBean with its own pic, title, type and typeId.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class PublishCommentResult extends BaseResult {
    private DataPageBean dataPage;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public static class DataPageBean {
        private int totalPages;
        private List<DataPageBean.ResultBean> result;

        public int getTotalPages() {
            return totalPages;
        }

        public List<DataPageBean.ResultBean> getResult() {
            return result;
        }

        public static class ResultBean {
            private int status;
            private String content;
            private String reason;
            private String commentNickname;
            /**
             * commentTime is a string, unlike the long times in other results here, so it is shown
             * as given and is not parsed.
             */
            private String commentTime;
            private String icon;
            private String image;
            private int type;
            /**
             * commentGrade is an int, and no range is checked here.
             */
            private int commentGrade;
            /**
             * Null when never set, so callers reading pic or title through it must check it first.
             */
            private SubjectDataBean subjectData;
            private String replyNickname;
            private int id;
            private int typeId;

            public int getStatus() {
                return status;
            }

            public String getContent() {
                return content;
            }

            public String getReason() {
                return reason;
            }

            public String getCommentNickname() {
                return commentNickname;
            }

            public String getCommentTime() {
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

            public SubjectDataBean getSubjectData() {
                return subjectData;
            }

            public String getReplyNickname() {
                return replyNickname;
            }

            public int getId() {
                return id;
            }

            public int getTypeId() {
                return typeId;
            }

            public static class SubjectDataBean {
                private String pic;
                private String title;
                /**
                 * These type and typeId fields belong to the subject and are separate from the
                 * comment's own type and typeId, so the two pairs can differ.
                 */
                private int type;
                private int typeId;

                public String getPic() {
                    return pic;
                }

                public String getTitle() {
                    return title;
                }

                public int getType() {
                    return type;
                }

                public int getTypeId() {
                    return typeId;
                }

            }

        }

    }
}
