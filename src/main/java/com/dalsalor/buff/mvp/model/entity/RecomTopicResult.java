package com.dalsalor.buff.mvp.model.entity;

public class RecomTopicResult {
    public static class DataListBean {
        private String images;
        private String title;
        private String describe;

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

    }
}
