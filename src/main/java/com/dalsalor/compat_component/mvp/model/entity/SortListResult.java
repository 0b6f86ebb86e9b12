/*
 * Groups games by category: each DataBean holds a category name and id plus a list of
 * ClassifyGameVoListBean, the same game type that SortXjhuiListResult nests, so one game row type
 * serves both results.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class SortListResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String categoryName;
        private List<SortXjhuiListResult.DataPageBean.ResultBean.ClassifyGameVoListBean> classifyGameVoList;
        private int categoryId;

        public String getCategoryName() {
            return categoryName;
        }

        public List<SortXjhuiListResult.DataPageBean.ResultBean.ClassifyGameVoListBean> getClassifyGameVoList() {
            return classifyGameVoList;
        }

        public int getCategoryId() {
            return categoryId;
        }

    }
}
