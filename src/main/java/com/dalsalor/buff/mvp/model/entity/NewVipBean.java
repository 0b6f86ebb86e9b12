package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

public class NewVipBean {
    public static class DataBean {
        private List<DataBean.VipListBean> vipList;
        private int type;

        public List<DataBean.VipListBean> getVipList() {
            return vipList;
        }

        public void setVipList(List<DataBean.VipListBean> vipList) {
            this.vipList = vipList;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public static class VipListBean {
            private String level;
            private double money;
            private double vipMoney;
            private String consume;

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public double getVipMoney() {
                return vipMoney;
            }

            public void setVipMoney(double vipMoney) {
                this.vipMoney = vipMoney;
            }

            public String getConsume() {
                return consume;
            }

            public void setConsume(String consume) {
                this.consume = consume;
            }

        }

    }
}
