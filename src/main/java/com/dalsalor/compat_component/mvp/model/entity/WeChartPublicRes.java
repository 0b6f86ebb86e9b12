/*
 * Returns a top-level bindState int and a nested DataBean holding noticeState; getData is null
 * when the nested object is absent.
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class WeChartPublicRes extends BaseResult {
    private int bindState;
    private DataBean data;

    public int getBindState() {
        return bindState;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int noticeState;

        public int getNoticeState() {
            return noticeState;
        }

    }
}
