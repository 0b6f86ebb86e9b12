package com.dalsalor.buff.mvp.model.entity;

public class RecomIconResult {
    public static class DataListBean {
        private String images;
        private String title;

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

    }
}
