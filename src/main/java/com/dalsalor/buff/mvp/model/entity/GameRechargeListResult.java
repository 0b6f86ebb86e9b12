/*
 * Holds a list of DataListBean entries together with a numeric code and a message. It does not
 * extend BaseResult, so it declares its own code and message fields. Each DataListBean may carry a
 * list of RecCouponVoListBean entries, giving two levels of nesting under the outer list. All
 * classes are plain getters and setters with no validation, so unset ints read 0 and unset objects
 * read null.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

public class GameRechargeListResult {
    /**
     * A plain int; a result built without setCode reads 0.
     */
    private int code;
    /**
     * Null until set; the setter keeps the caller's list reference.
     */
    private List<DataListBean> dataList;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * One entry. Its discount values, fristDiscount and refillDiscont, are strings, so their text
     * is kept exactly and any number parsing is left to the reader. The is-prefixed flags are
     * ints, not booleans, so values other than 0 and 1 are stored as given.
     */
    public static class DataListBean {
        private List<String> explains;
        private String fristDiscount;
        private int isLad;
        private int isVipDis;
        private int isVirtualDis;
        private String ladText;
        /**
         * pfgameId and platformId default to 0, so a zero id cannot be told apart from an unset
         * one.
         */
        private int pfgameId;
        private String pfgamename;
        private int platformId;
        private String platformicon;
        private String platformname;
        private int platformpush;
        /**
         * realGamename and suffixGamename are separate fields; nothing here joins them or derives
         * either one from pfgamename.
         */
        private String realGamename;
        private String refillDiscont;
        private String suffixGamename;
        /**
         * Null when unset. An entry with no coupons may hold null or an empty list, so both cases
         * need handling.
         */
        private List<RecCouponVoListBean> recCouponVoList;

        public List<String> getExplains() {
            return explains;
        }

        public void setExplains(List<String> explains) {
            this.explains = explains;
        }

        public String getFristDiscount() {
            return fristDiscount;
        }

        public void setFristDiscount(String fristDiscount) {
            this.fristDiscount = fristDiscount;
        }

        public int getIsLad() {
            return isLad;
        }

        public void setIsLad(int isLad) {
            this.isLad = isLad;
        }

        public int getIsVipDis() {
            return isVipDis;
        }

        public void setIsVipDis(int isVipDis) {
            this.isVipDis = isVipDis;
        }

        public int getIsVirtualDis() {
            return isVirtualDis;
        }

        public void setIsVirtualDis(int isVirtualDis) {
            this.isVirtualDis = isVirtualDis;
        }

        public String getLadText() {
            return ladText;
        }

        public void setLadText(String ladText) {
            this.ladText = ladText;
        }

        public int getPfgameId() {
            return pfgameId;
        }

        public void setPfgameId(int pfgameId) {
            this.pfgameId = pfgameId;
        }

        public String getPfgamename() {
            return pfgamename;
        }

        public void setPfgamename(String pfgamename) {
            this.pfgamename = pfgamename;
        }

        public int getPlatformId() {
            return platformId;
        }

        public void setPlatformId(int platformId) {
            this.platformId = platformId;
        }

        public String getPlatformicon() {
            return platformicon;
        }

        public void setPlatformicon(String platformicon) {
            this.platformicon = platformicon;
        }

        public String getPlatformname() {
            return platformname;
        }

        public void setPlatformname(String platformname) {
            this.platformname = platformname;
        }

        public int getPlatformpush() {
            return platformpush;
        }

        public void setPlatformpush(int platformpush) {
            this.platformpush = platformpush;
        }

        public String getRealGamename() {
            return realGamename;
        }

        public void setRealGamename(String realGamename) {
            this.realGamename = realGamename;
        }

        public String getRefillDiscont() {
            return refillDiscont;
        }

        public void setRefillDiscont(String refillDiscont) {
            this.refillDiscont = refillDiscont;
        }

        public String getSuffixGamename() {
            return suffixGamename;
        }

        public void setSuffixGamename(String suffixGamename) {
            this.suffixGamename = suffixGamename;
        }

        public List<RecCouponVoListBean> getRecCouponVoList() {
            return recCouponVoList;
        }

        public void setRecCouponVoList(List<RecCouponVoListBean> recCouponVoList) {
            this.recCouponVoList = recCouponVoList;
        }

        /**
         * One coupon entry attached to a DataListBean.
         */
        public static class RecCouponVoListBean {

            private int couponId;
            private int couponType;
            /**
             * endTime is a long, so values beyond the int range fit, while the other numeric
             * fields are ints; no unit is enforced here.
             */
            private long endTime;
            /**
             * fullAmount and reduceAmount are independent ints, and isThreshold is a separate int
             * flag. Nothing here checks that reduceAmount stays below fullAmount or ties the
             * amounts to the flag.
             */
            private int fullAmount;
            private int isThreshold;
            private String rechargeExplain;
            private int reduceAmount;
            /**
             * Stored as any int; no states are defined in this class.
             */
            private int status;

            public int getCouponId() {
                return couponId;
            }

            public void setCouponId(int couponId) {
                this.couponId = couponId;
            }

            public int getCouponType() {
                return couponType;
            }

            public void setCouponType(int couponType) {
                this.couponType = couponType;
            }

            public long getEndTime() {
                return endTime;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public int getFullAmount() {
                return fullAmount;
            }

            public void setFullAmount(int fullAmount) {
                this.fullAmount = fullAmount;
            }

            public int getIsThreshold() {
                return isThreshold;
            }

            public void setIsThreshold(int isThreshold) {
                this.isThreshold = isThreshold;
            }

            public String getRechargeExplain() {
                return rechargeExplain;
            }

            public void setRechargeExplain(String rechargeExplain) {
                this.rechargeExplain = rechargeExplain;
            }

            public int getReduceAmount() {
                return reduceAmount;
            }

            public void setReduceAmount(int reduceAmount) {
                this.reduceAmount = reduceAmount;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
