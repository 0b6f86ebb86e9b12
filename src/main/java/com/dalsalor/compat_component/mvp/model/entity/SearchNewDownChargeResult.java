/*
 * Wraps a list of DataListBean entries, each pairing an icon and a name with a numeric
 * classifygameId and a separate classifyGame string. It does not extend BaseResult, so it carries
 * only this list.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class SearchNewDownChargeResult {
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {
        private String icon;
        private String realGamename;
        private int classifygameId;
        private String classifyGame;

        public String getIcon() {
            return icon;
        }

        public String getRealGamename() {
            return realGamename;
        }

        public int getClassifygameId() {
            return classifygameId;
        }

        public String getClassifyGame() {
            return classifyGame;
        }

    }
}
