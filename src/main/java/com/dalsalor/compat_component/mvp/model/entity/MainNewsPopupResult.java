/*
 * Read-only popup description under data: an id, a title, an image string, a jump link string and
 * two int codes, linkType and subjectType.
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class MainNewsPopupResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Nothing here maps linkType or subjectType to a meaning; both are returned as the raw
         * ints.
         */
        private int linkType;
        private int subjectType;
        private String jumpurl;
        private String image;
        private int id;
        private String title;

        public int getLinkType() {
            return linkType;
        }

        public int getSubjectType() {
            return subjectType;
        }

        public String getJumpurl() {
            return jumpurl;
        }

        public String getImage() {
            return image;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

    }
}
