/*
 * Wraps a list of DataListBean entries that each expose one name string; nothing here assigns the
 * list or the names, so both read as null when absent.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class RechargeAccountTypeResult {
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {
        private String name;

        public String getName() {
            return name;
        }

    }
}
