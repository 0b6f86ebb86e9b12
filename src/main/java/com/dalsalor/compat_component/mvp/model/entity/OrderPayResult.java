/*
 * Read-only payment start data under data: an order id, a param string, an expiry time, a group of
 * fields such as appId, mchId, prepayId, packageValue, nonceStr, timestamp and sign, a status and
 * message, a pay model code, a pay domain, an id, smallAppId and a redirect path.
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class OrderPayResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String orderId;
        private String param;
        private long expireTime;
        private String appId;
        private String sign;
        private String mchId;
        private String prepayId;
        private String packageValue;
        private String nonceStr;
        /**
         * expireTime and timestamp are both longs returned as stored; no unit conversion happens
         * here.
         */
        private long timestamp;
        /**
         * status and msg live inside DataBean and are separate from whatever the BaseResult part
         * of the response carries.
         */
        private int status;
        private String msg;
        /**
         * payModel is a raw int code; nothing here maps it, so any choice among the payment fields
         * is made by callers.
         */
        private int payModel;
        private String payDomain;
        private int id;
        private String smallAppId;
        private String redirectPath;

        public String getOrderId() {
            return orderId;
        }

        public String getParam() {
            return param;
        }

        public long getExpireTime() {
            return expireTime;
        }

        public String getAppId() {
            return appId;
        }

        public String getSign() {
            return sign;
        }

        public String getMchId() {
            return mchId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public int getStatus() {
            return status;
        }

        public String getMsg() {
            return msg;
        }

        public int getPayModel() {
            return payModel;
        }

        public String getPayDomain() {
            return payDomain;
        }

        public int getId() {
            return id;
        }

        public String getSmallAppId() {
            return smallAppId;
        }

        public String getRedirectPath() {
            return redirectPath;
        }

    }
}
