/*
 * Has no members of its own; only its nested DataListBean holds data, an images string and a
 * title.
 */
package com.dalsalor.buff.mvp.model.entity;

public class RecomIconResult {
    public static class DataListBean {
        private String images;
        private String title;

        public String getImages() {
            return images;
        }

        public String getTitle() {
            return title;
        }

    }
}
