package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class SortListResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String categoryName;
        private List<ClassifyGameVoListBean> classifyGameVoList;
        private int categoryId;

        public String getCategoryName() {
            return categoryName;
        }

        public List<ClassifyGameVoListBean> getClassifyGameVoList() {
            return classifyGameVoList;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public static class ClassifyGameVoListBean {

        }

    }
}
