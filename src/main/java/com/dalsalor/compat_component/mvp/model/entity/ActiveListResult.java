/*
 * Carries one named group and its related entries: DataBean holds the name and a list of
 * RelationListBean rows, each with a picture, a url and three int codes. Fields are only read
 * here, so an unfilled instance gives null data and a null list.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class ActiveListResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private List<DataBean.RelationListBean> relationList;

        public String getName() {
            return name;
        }

        public List<DataBean.RelationListBean> getRelationList() {
            return relationList;
        }

        /**
         * The int fields of a row default to 0 when they were never filled.
         */
        public static class RelationListBean {
            private String pic;
            private int type;
            private int subjectType;
            private int subjectId;
            private String url;

            public String getPic() {
                return pic;
            }

            public int getType() {
                return type;
            }

            public int getSubjectType() {
                return subjectType;
            }

            public int getSubjectId() {
                return subjectId;
            }

            public String getUrl() {
                return url;
            }

        }

    }
}
