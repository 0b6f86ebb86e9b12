/*
 * Models a page of topics: DataPageBean holds totalPages and a list of ResultBean entries, each
 * with a title, a url, counters and a subjectType and subjectId pair. TopicToTopicEntity uses the
 * same names for that pair, but nothing here converts one type into the other.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class TopicListResult extends BaseResult {
    private DataPageBean dataPage;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public static class DataPageBean {
        private int totalPages;
        private List<ResultBean> result;

        public int getTotalPages() {
            return totalPages;
        }

        public List<ResultBean> getResult() {
            return result;
        }

        public static class ResultBean {
            private int subjectType;
            private int subjectId;
            private String url;
            /**
             * commentNum and likeShow are ints that default to 0 when absent, so a missing count
             * reads as zero rather than as unknown.
             */
            private int commentNum;
            private int likeShow;
            private String title;
            private int type;

            public int getSubjectType() {
                return subjectType;
            }

            public int getSubjectId() {
                return subjectId;
            }

            public String getUrl() {
                return url;
            }

            public int getCommentNum() {
                return commentNum;
            }

            public int getLikeShow() {
                return likeShow;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

        }

    }
}
