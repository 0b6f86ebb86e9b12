/*
 * Holds one data entry with a name and an int id; it does not extend BaseResult, so it has no code
 * or message.
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class BlockDefaultResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private int id;

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }

    }
}
