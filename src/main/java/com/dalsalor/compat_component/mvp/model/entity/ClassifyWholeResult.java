/*
 * Lists rows that hold only a categoryName; unlike ClassifyCategoryResult it has no ids and no
 * code or message.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class ClassifyWholeResult {
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {
        private String categoryName;

        public String getCategoryName() {
            return categoryName;
        }

    }
}
