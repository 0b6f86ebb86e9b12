/*
 * Read-only answer holding, under data, a likeShow int and a type int, both 0 until set from
 * outside.
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class InfoTopicPraiseResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int likeShow;
        private int type;

        public int getLikeShow() {
            return likeShow;
        }

        public int getType() {
            return type;
        }

    }
}
