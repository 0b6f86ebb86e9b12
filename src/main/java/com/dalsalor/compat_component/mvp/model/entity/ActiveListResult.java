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

        public static class RelationListBean {
            private String pic;

            public String getPic() {
                return pic;
            }

        }

    }
}
