/*
 * Carries per-game tab data. DataBean holds gift, trade, welfare and open-server counts and an
 * istrade flag, and GoodsVoBean holds a money amount and an item count. The outer class and both
 * nested classes implement Serializable, so the nested objects can be written with Java
 * serialization along with their holder.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.io.Serializable;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

public class GameInfoTabResult extends BaseResult implements Serializable {

    /**
     * Null until setData runs; getData returns it as stored.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Must stay Serializable along with GoodsVoBean. If a nested type dropped the interface,
     * serializing the outer object would throw NotSerializableException whenever that field is
     * non-null.
     */
    public static class DataBean implements Serializable {
        private int giftNum;
        private GoodsVoBean goodsVo;
        /**
         * Int flag stored as received; no boolean conversion is done here.
         */
        private int istrade;
        private int openServer;
        private int tradeNum;
        private int welfareNum;

        public int getGiftNum() {
            return giftNum;
        }

        public void setGiftNum(int giftNum) {
            this.giftNum = giftNum;
        }

        public GoodsVoBean getGoodsVo() {
            return goodsVo;
        }

        public void setGoodsVo(GoodsVoBean goodsVo) {
            this.goodsVo = goodsVo;
        }

        public int getIstrade() {
            return istrade;
        }

        public void setIstrade(int istrade) {
            this.istrade = istrade;
        }

        public int getOpenServer() {
            return openServer;
        }

        public void setOpenServer(int openServer) {
            this.openServer = openServer;
        }

        public int getTradeNum() {
            return tradeNum;
        }

        public void setTradeNum(int tradeNum) {
            this.tradeNum = tradeNum;
        }

        public int getWelfareNum() {
            return welfareNum;
        }

        public void setWelfareNum(int welfareNum) {
            this.welfareNum = welfareNum;
        }

        public static class GoodsVoBean implements Serializable {

            /**
             * Binary floating point: 0.1 + 0.2 gives 0.30000000000000004, so exact decimal output
             * needs rounding or formatting.
             */
            private double money;
            private int num;

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }
        }
    }
}
