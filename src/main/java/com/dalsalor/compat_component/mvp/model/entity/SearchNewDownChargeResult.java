package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class SearchNewDownChargeResult {
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataListBean {
        private String icon;
        private String realGamename;
        private int classifygameId;
        private String classifyGame;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getRealGamename() {
            return realGamename;
        }

        public void setRealGamename(String realGamename) {
            this.realGamename = realGamename;
        }

        public int getClassifygameId() {
            return classifygameId;
        }

        public void setClassifygameId(int classifygameId) {
            this.classifygameId = classifygameId;
        }

        public String getClassifyGame() {
            return classifyGame;
        }

        public void setClassifyGame(String classifyGame) {
            this.classifyGame = classifyGame;
        }

    }
}
