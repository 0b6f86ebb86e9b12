/*
 * Lists DataListBean rows, each an id, a name, a jumpurl and a defaultPage flag, without
 * BaseResult's code or message.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class BlockListResult {
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {
        private int id;
        private String name;
        /**
         * false when never set.
         */
        private boolean defaultPage;
        private String jumpurl;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean getDefaultPage() {
            return defaultPage;
        }

        public String getJumpurl() {
            return jumpurl;
        }

    }
}
