/*
 * Holds VIP pricing nested three levels deep: DataBean contains VipDetailVoBean, which holds an
 * int VIP type and a list of VipListBean rows, each pairing a level label with a money and a
 * vipMoney amount. Every field has a getter and no setter.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

public class GameDetailResult {
    public static class DataBean {
        public static class VipDetailVoBean {
            private List<VipListBean> vipList;
            private int isVipType;

            public List<VipListBean> getVipList() {
                return vipList;
            }

            public int getIsVipType() {
                return isVipType;
            }

            public static class VipListBean {
                private String level;
                /**
                 * Both amounts are doubles, so fractional values are kept but carry binary
                 * rounding.
                 */
                private double money;
                private double vipMoney;

                public String getLevel() {
                    return level;
                }

                public double getMoney() {
                    return money;
                }

                public double getVipMoney() {
                    return vipMoney;
                }

            }

        }

    }
}
