/*
 * Wraps an unpaged list of voucher entries, each with a status int, amounts stored as doubles, and
 * text for period, details and explanation. Unlike VoucherRecordListResult it has no totalPages,
 * so the whole history arrives in one list.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class VoucherHisListResult extends BaseResult {
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {
        private int status;
        private String rechargeExplain;
        /**
         * The field is spelled reduceAmout here, the same spelling that SelectCouponResult and
         * VoucherRecordListResult use.
         */
        private double reduceAmout;
        private int isThreshold;
        private double fullAmount;
        private String period;
        private String couponDetails;

        public int getStatus() {
            return status;
        }

        public String getRechargeExplain() {
            return rechargeExplain;
        }

        public double getReduceAmout() {
            return reduceAmout;
        }

        public int getIsThreshold() {
            return isThreshold;
        }

        public double getFullAmount() {
            return fullAmount;
        }

        public String getPeriod() {
            return period;
        }

        public String getCouponDetails() {
            return couponDetails;
        }

    }
}
