/*
 * Holds one page of coupons: a DataPageBean whose ResultBean rows tie platform, game and classify
 * ids to a reduceAmount, a threshold flag with its fullAmount, an endTime, a couponName and a
 * couponId. There is no page count here, and the class never assigns its fields, so unfilled lists
 * read as null.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class CouponOpenListResult extends BaseResult {
    private DataPageBean dataPage;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public static class DataPageBean {
        private List<DataPageBean.ResultBean> result;

        public List<DataPageBean.ResultBean> getResult() {
            return result;
        }

        public static class ResultBean {
            private int platformId;
            private int pfgameId;
            private int classifygameid;
            private double reduceAmount;
            /**
             * isThreshold is an int flag kept beside fullAmount; this class does not check one
             * against the other.
             */
            private int isThreshold;
            private double fullAmount;
            private long endTime;
            private String couponName;
            /**
             * couponId is separate from the platform and game ids above, and reads as 0 when
             * absent.
             */
            private int couponId;

            public int getPlatformId() {
                return platformId;
            }

            public int getPfgameId() {
                return pfgameId;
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

            public String getCouponName() {
                return couponName;
            }

            public int getCouponId() {
                return couponId;
            }

        }

    }
}
