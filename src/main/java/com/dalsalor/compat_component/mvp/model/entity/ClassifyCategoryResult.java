package com.dalsalor.compat_component.mvp.model.entity;

public class ClassifyCategoryResult {
    public static class DataListBean {
        private int categoryid;
        private String categoryName;

        public int getCategoryid() {
            return categoryid;
        }

        public void setCategoryid(int categoryid) {
            this.categoryid = categoryid;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

    }
}
