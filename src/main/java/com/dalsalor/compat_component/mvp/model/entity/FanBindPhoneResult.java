/*
 * Read-only answer holding, under data, an int binding flag and an old phone string; nothing here
 * turns the flag into a boolean, so callers compare the raw int.
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class FanBindPhoneResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int isBindingFlag;
        private String oldPhone;

        public int getIsBindingFlag() {
            return isBindingFlag;
        }

        public String getOldPhone() {
            return oldPhone;
        }

    }
}
