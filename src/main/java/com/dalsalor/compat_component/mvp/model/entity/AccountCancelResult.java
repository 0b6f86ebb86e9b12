/*
 * A BaseResult reply plus one nested data object whose only field, logoffTime, is read through
 * getData().
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class AccountCancelResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String logoffTime;

        public String getLogoffTime() {
            return logoffTime;
        }

    }
}
