/*
 * Has no members of its own; its nested DataListBean holds three read-only strings, images, title
 * and describe, each null until set from outside.
 */
package com.dalsalor.buff.mvp.model.entity;

public class RecomTopicResult {
    public static class DataListBean {
        private String images;
        private String title;
        private String describe;

        public String getImages() {
            return images;
        }

        public String getTitle() {
            return title;
        }

        public String getDescribe() {
            return describe;
        }

    }
}
