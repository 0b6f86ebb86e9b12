package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class SortListResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String categoryName;
        private List<ClassifyGameVoListBean> classifyGameVoList;
        private int categoryId;

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public List<ClassifyGameVoListBean> getClassifyGameVoList() {
            return classifyGameVoList;
        }

        public void setClassifyGameVoList(List<ClassifyGameVoListBean> classifyGameVoList) {
            this.classifyGameVoList = classifyGameVoList;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public static class ClassifyGameVoListBean {

        }

    }
}
