/*
 * Exposes its single nested DataBean through read-only getters. getData returns null when no data
 * object was filled in, so callers must check it before reading any message.
 */
package com.dalsalor.compat_component.mvp.model.entity;

/**
 * The recharge page's help texts (HTML) and guide pictures or animations, per platform.
 */
public class RechargeMsgResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Holds eight independent String fields, each null when absent. The Msg fields and the Cdn
     * fields are read separately, and nothing here links one to another or checks their content.
     */
    public static class DataBean {
        private String lxRechargeMsg;
        private String jyRechargeMsg;
        private String xiRechargeMsg;
        private String yybRechargeMsg;
        private String xiRechargeGuideCdn;
        private String xiRechargePostMsg;
        private String xiRechargeAfterGuideCdn;
        private String yybRechargeGuideCdn;

        public String getLxRechargeMsg() {
            return lxRechargeMsg;
        }

        public String getJyRechargeMsg() {
            return jyRechargeMsg;
        }

        public String getXiRechargeMsg() {
            return xiRechargeMsg;
        }

        public String getYybRechargeMsg() {
            return yybRechargeMsg;
        }

        public String getXiRechargeGuideCdn() {
            return xiRechargeGuideCdn;
        }

        public String getXiRechargePostMsg() {
            return xiRechargePostMsg;
        }

        public String getXiRechargeAfterGuideCdn() {
            return xiRechargeAfterGuideCdn;
        }

        public String getYybRechargeGuideCdn() {
            return yybRechargeGuideCdn;
        }
    }
}
