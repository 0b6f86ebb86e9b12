/*
 * Wraps a DataBean that holds an int type and a list of VipListBean entries. Each entry has a
 * level, a consume string and two double amounts, money and vipMoney. All fields are read-only
 * here.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

public class NewVipBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DataBean.VipListBean> vipList;
        private int type;

        public List<DataBean.VipListBean> getVipList() {
            return vipList;
        }

        public int getType() {
            return type;
        }

        public static class VipListBean {
            private String level;
            /**
             * Both amounts are doubles, and this class applies no rounding to them.
             */
            private double money;
            private double vipMoney;
            private String consume;

            public String getLevel() {
                return level;
            }

            public double getMoney() {
                return money;
            }

            public double getVipMoney() {
                return vipMoney;
            }

            public String getConsume() {
                return consume;
            }

        }

    }
}
