package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class BlockListResult {
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataListBean {
        private int id;
        private String name;
        private boolean defaultPage;
        private String jumpurl;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean getDefaultPage() {
            return defaultPage;
        }

        public void setDefaultPage(boolean defaultPage) {
            this.defaultPage = defaultPage;
        }

        public String getJumpurl() {
            return jumpurl;
        }

        public void setJumpurl(String jumpurl) {
            this.jumpurl = jumpurl;
        }

    }
}
