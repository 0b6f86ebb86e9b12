/*
 * Holds the coupons of one batch grant: an activityName and a list of DataListBean rows beside
 * BaseResult's code and message. Each row ties platformid, pfgameid and classifygameid ids to a
 * reduceAmount, a threshold flag with its fullAmount, an endTime and a couponType.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class BatchGrantCouponResult extends BaseResult {
    private String activityName;
    private List<DataListBean> dataList;

    public String getActivityName() {
        return activityName;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    /**
     * All row values are raw numbers with no checks here; a missing value reads as 0.
     */
    public static class DataListBean {
        private int platformid;
        private int pfgameid;
        private int classifygameid;
        private double reduceAmount;
        private int isThreshold;
        private double fullAmount;
        private long endTime;
        private int couponType;

        public int getPlatformid() {
            return platformid;
        }

        public int getPfgameid() {
            return pfgameid;
        }

        public int getClassifygameid() {
            return classifygameid;
        }

        public double getReduceAmount() {
            return reduceAmount;
        }

        public int getIsThreshold() {
            return isThreshold;
        }

        public double getFullAmount() {
            return fullAmount;
        }

        public long getEndTime() {
            return endTime;
        }

        public int getCouponType() {
            return couponType;
        }

    }
}
