/*
 * Holds a set of counters plus a coupon summary inside the data field of a BaseResult subclass;
 * each field follows a key of the JSON sample in the Javadoc and is read or written by one
 * accessor, with no shared state or call order.
 */
package com.dalsalor.buff.mvp.model.entity;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

public class NewGameInfoNum extends BaseResult  {

    /**
     * data : {"couponDetailVo":{"detail":"string","minMoney":0,"num":0},"giftNum":0,"goodsNum":0,"tradeNum":0,"vipNum":0,"welfareNum":0}
     */

    private DataBean data;

    /**
     * Returns null until the data field is set.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * All counters are ints, so one that is absent reads 0, the same as a real zero.
     */
    public static class DataBean {
        /**
         * couponDetailVo : {"detail":"string","minMoney":0,"num":0}
         * giftNum : 0
         * goodsNum : 0
         * tradeNum : 0
         * vipNum : 0
         * welfareNum : 0
         */

        private CouponDetailVoBean couponDetailVo;
        private int giftNum;
        private int goodsNum;
        private int tradeNum;
        private int vipNum;
        private int welfareNum;

        /**
         * Null until set, so check it before reading detail, minMoney or num.
         */
        public CouponDetailVoBean getCouponDetailVo() {
            return couponDetailVo;
        }

        public int getGiftNum() {
            return giftNum;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public int getTradeNum() {
            return tradeNum;
        }

        public int getVipNum() {
            return vipNum;
        }

        public int getWelfareNum() {
            return welfareNum;
        }

        public void setCouponDetailVo(CouponDetailVoBean couponDetailVo) {
            this.couponDetailVo = couponDetailVo;
        }

        public void setGiftNum(int giftNum) {
            this.giftNum = giftNum;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public void setTradeNum(int tradeNum) {
            this.tradeNum = tradeNum;
        }

        public void setVipNum(int vipNum) {
            this.vipNum = vipNum;
        }

        public void setWelfareNum(int welfareNum) {
            this.welfareNum = welfareNum;
        }

        /**
         * Coupon summary: minMoney and num are whole numbers and detail is free text, each stored
         * as given.
         */
        public static class CouponDetailVoBean {
            /**
             * detail : string
             * minMoney : 0
             * num : 0
             */

            private String detail;
            private int minMoney;
            private int num;

            public String getDetail() {
                return detail;
            }

            public int getMinMoney() {
                return minMoney;
            }

            public int getNum() {
                return num;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public void setMinMoney(int minMoney) {
                this.minMoney = minMoney;
            }

            public void setNum(int num) {
                this.num = num;
            }
        }
    }
}
