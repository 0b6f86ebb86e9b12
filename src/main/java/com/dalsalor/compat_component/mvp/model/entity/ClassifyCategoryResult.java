/*
 * Lists categories as DataListBean rows, each an int categoryid with its categoryName, beside
 * BaseResult's code and message; dataList is null when never filled.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class ClassifyCategoryResult extends BaseResult {
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {
        private int categoryid;
        private String categoryName;

        public int getCategoryid() {
            return categoryid;
        }

        public String getCategoryName() {
            return categoryName;
        }

    }
}
