/*
 * Models a page of voucher records: DataPageBean holds totalPages and ResultBean rows. Each row is
 * a flat mix of order-like fields (orderId, createTime, number, payType, money) and coupon-like
 * fields (reduceAmout, isThreshold, fullAmount, period, details, couponId, couponName), plus
 * pfgameId and platformId. Every getter is read-only over a field that nothing here assigns.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class VoucherRecordListResult extends BaseResult {
    private DataPageBean dataPage;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public static class DataPageBean {
        private int totalPages;
        private List<ResultBean> result;

        public int getTotalPages() {
            return totalPages;
        }

        public List<ResultBean> getResult() {
            return result;
        }

        public static class ResultBean {
            private String orderId;
            /**
             * Stored as a long, so values past the int range fit; narrowing it into an int would
             * truncate them.
             */
            private long createTime;
            private int number;
            private int payType;
            /**
             * money, reduceAmout and fullAmount are doubles, so a sum such as 0.1 + 0.2 gives
             * 0.30000000000000004, and display code should round.
             */
            private double money;
            private int status;
            private double reduceAmout;
            private int couponType;
            private int isThreshold;
            private double fullAmount;
            private String period;
            private String couponDetails;
            private int couponId;
            private String couponName;
            /**
             * pfgameId is capitalized differently from pfgameid in RechargeRecordResult and
             * UserRebateResult, so code that copies values between these types must map the names
             * by hand.
             */
            private int pfgameId;
            private int platformId;

            public int getCouponId() {
                return couponId;
            }

            public String getCouponName() {
                return couponName;
            }

            public int getPfgameId() {
                return pfgameId;
            }

            public int getPlatformId() {
                return platformId;
            }

            public String getOrderId() {
                return orderId;
            }

            public long getCreateTime() {
                return createTime;
            }

            public int getNumber() {
                return number;
            }

            public int getPayType() {
                return payType;
            }

            public double getMoney() {
                return money;
            }

            public int getStatus() {
                return status;
            }

            public double getReduceAmout() {
                return reduceAmout;
            }

            public int getCouponType() {
                return couponType;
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
}
