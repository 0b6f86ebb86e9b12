/*
 * Holds one coupon order in a DataBean: the pfgameId and platformId it belongs to, an orderId
 * String, a double money, a long createTime and an int status, beside BaseResult's code and
 * message.
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class CouponOrderInfoResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int pfgameId;
        private int platformId;
        private String orderId;
        private double money;
        private long createTime;
        /**
         * A raw int code with no mapping in this class.
         */
        private int status;

        public int getPfgameId() {
            return pfgameId;
        }

        public int getPlatformId() {
            return platformId;
        }

        public String getOrderId() {
            return orderId;
        }

        public double getMoney() {
            return money;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getStatus() {
            return status;
        }

    }
}
