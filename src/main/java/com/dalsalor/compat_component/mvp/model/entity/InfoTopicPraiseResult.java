package com.dalsalor.compat_component.mvp.model.entity;

public class InfoTopicPraiseResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int likeShow;
        private int type;

        public int getLikeShow() {
            return likeShow;
        }

        public void setLikeShow(int likeShow) {
            this.likeShow = likeShow;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

    }
}
