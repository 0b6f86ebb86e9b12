package com.dalsalor.compat_component.mvp.model.entity;

/**
 * Whether the account just recharged is bound to a VIP (fan) account, and the points it earned.
 */
public class GetBindStatusResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /** 1: bound. */
        private int status;
        private int rechargeScore;

        public int getStatus() {
            return status;
        }

        public int getRechargeScore() {
            return rechargeScore;
        }
    }
}
