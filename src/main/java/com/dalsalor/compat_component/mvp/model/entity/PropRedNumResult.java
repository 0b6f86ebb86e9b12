/*
 * Read-only counts under data: waitPay and waitSend, two ints that read 0 when never set.
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class PropRedNumResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int waitPay;
        private int waitSend;

        public int getWaitPay() {
            return waitPay;
        }

        public int getWaitSend() {
            return waitSend;
        }

    }
}
