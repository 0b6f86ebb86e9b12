/*
 * Holds a list of coupon entries alongside the shared BaseResult fields, and each entry exposes
 * its values through plain getters and setters. Each entry also implements the adapter library's
 * MultiItemEntity, so a multi-type list adapter can call getItemType to pick a layout for each
 * coupon. The view type comes from the faceVoucher flag alone, so changing how that flag is read
 * changes the layout of every coupon.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class CouponListResult extends BaseResult{

    /**
     * Null until set. getDataList returns this same list object, so callers must check for null
     * before iterating, and any edits made through the getter change this result.
     */
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * One coupon row. All amounts, times and flags are kept as raw ints, with no conversion or
     * range checks in this class.
     */
    public static class DataListBean implements MultiItemEntity {

        private int couponId;
        private String couponName;
        private int couponType;
        private int endTime;
        private int faceVoucher;
        private int fullAmount;
        private int isThreshold;
        private String platformicon;
        private String platformname;
        private int reduceAmount;
        private int status;
        private int termDay;
        private int termType;
        private String rechargeExplain;

        public int getCouponId() {
            return couponId;
        }

        public String getCouponName() {
            return couponName;
        }

        public int getCouponType() {
            return couponType;
        }

        public int getEndTime() {
            return endTime;
        }

        /**
         * Turns the stored int into a flag: only the value 1 counts as true, so 0, 2 or any other
         * number reads as false. The matching setter takes the raw int, so the getter and setter
         * types differ.
         */
        public boolean getFaceVoucher() {
            return faceVoucher == 1;
        }

        public int getFullAmount() {
            return fullAmount;
        }

        public int getIsThreshold() {
            return isThreshold;
        }

        public String getPlatformicon() {
            return platformicon;
        }

        public String getPlatformname() {
            return platformname;
        }

        public int getReduceAmount() {
            return reduceAmount;
        }

        public int getStatus() {
            return status;
        }

        public int getTermDay() {
            return termDay;
        }

        public int getTermType() {
            return termType;
        }

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public void setFaceVoucher(int faceVoucher) {
            this.faceVoucher = faceVoucher;
        }

        public void setFullAmount(int fullAmount) {
            this.fullAmount = fullAmount;
        }

        public void setIsThreshold(int isThreshold) {
            this.isThreshold = isThreshold;
        }

        public void setPlatformicon(String platformicon) {
            this.platformicon = platformicon;
        }

        public void setPlatformname(String platformname) {
            this.platformname = platformname;
        }

        public void setReduceAmount(int reduceAmount) {
            this.reduceAmount = reduceAmount;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTermDay(int termDay) {
            this.termDay = termDay;
        }

        public void setTermType(int termType) {
            this.termType = termType;
        }

        public String getRechargeExplain() {
            return rechargeExplain;
        }

        public void setRechargeExplain(String rechargeExplain) {
            this.rechargeExplain = rechargeExplain;
        }

        /**
         * Returns view type 1 for a face-value coupon and 2 for any other coupon. For example,
         * faceVoucher 1 gives 1, while 0 or 5 gives 2. The layouts registered with a multi-type
         * adapter have to be keyed by these two numbers.
         */
        @Override
        public int getItemType() {
            //面值券
            if (getFaceVoucher()) return 1;
            //满减卷
            return 2;
        }
    }
}
