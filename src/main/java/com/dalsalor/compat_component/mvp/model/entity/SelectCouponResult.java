/*
 * Splits coupons into two lists, dataSuitList and dataNoSuitList, which share the DataSuitListBean
 * type, alongside three int fields: type, money and size. Every member is a read-only getter, so
 * the split comes from the data as received, and nothing here moves a coupon from one list to the
 * other.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class SelectCouponResult extends BaseResult {
    private int type;
    private int money;
    private int size;
    private List<DataSuitListBean> dataSuitList;
    private List<DataSuitListBean> dataNoSuitList;

    public List<DataSuitListBean> getDataSuitList() {
        return dataSuitList;
    }

    public List<DataSuitListBean> getDataNoSuitList() {
        return dataNoSuitList;
    }

    /**
     * Serializable and holding only primitive and String fields, so a coupon passes through Java
     * serialization whole.
     */
    public static class DataSuitListBean implements java.io.Serializable {
        /**
         * id and couponId are separate ints returned by getId and getCouponId, so a reader must
         * not use one in place of the other.
         */
        private int id;
        private double reduceAmout;
        private int isThreshold;
        private double fullAmount;
        private int appSourceType;
        private int couponType;
        private String useRange;
        private String period;
        private String couponDetails;
        private String rechargeExplain;
        private String reason;
        private int couponId;

        public double getReduceAmout() {
            return reduceAmout;
        }

        public int getIsThreshold() {
            return isThreshold;
        }

        public double getFullAmount() {
            return fullAmount;
        }

        public int getAppSourceType() {
            return appSourceType;
        }

        public int getCouponType() {
            return couponType;
        }

        public String getUseRange() {
            return useRange;
        }

        public String getPeriod() {
            return period;
        }

        public String getCouponDetails() {
            return couponDetails;
        }

        public String getRechargeExplain() {
            return rechargeExplain;
        }

        public String getReason() {
            return reason;
        }

        public int getCouponId() {
            return couponId;
        }

    
        public int getId() {
            return id;
        }
}

    public int getType() {
        return type;
    }

    public int getMoney() {
        return money;
    }

    public int getSize() {
        return size;
    }
}
