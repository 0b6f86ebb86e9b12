/*
 * Carries a Version object with a description, a url, an int versionCode and a versionName, plus a
 * top-level openIncome int. getData returns null when the response omits the version object.
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class VersionResult extends BaseResult {
    private Version data;
    private int openIncome;

    public Version getData() {
        return data;
    }

    public int getOpenIncome() {
        return openIncome;
    }

    public static class Version {
        private String desc;
        /**
         * Stored as an int, so it reads as 0 when absent.
         */
        private int must;
        private String url;
        private int versionCode;
        private String versionName;

        public String getDesc() {
            return desc;
        }

        public int getMust() {
            return must;
        }

        public String getUrl() {
            return url;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

    }
}
