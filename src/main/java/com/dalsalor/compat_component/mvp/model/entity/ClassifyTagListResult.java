/*
 * Lists tags as DataListBean rows, each with a tagid, tagName and weight, without BaseResult's
 * code or message.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class ClassifyTagListResult {
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    /**
     * All three fields have setters, so rows can be built or changed in code; weight is a plain
     * int with no range check.
     */
    public static class DataListBean {
        private int tagid;
        private String tagName;
        private int weight;

        public int getTagid() {
            return tagid;
        }

        public void setTagid(int tagid) {
            this.tagid = tagid;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public int getWeight() {
            return weight;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

    }
}
