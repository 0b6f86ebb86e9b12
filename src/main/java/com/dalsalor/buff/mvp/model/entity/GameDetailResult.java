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

            public void setVipList(List<VipListBean> vipList) {
                this.vipList = vipList;
            }

            public int getIsVipType() {
                return isVipType;
            }

            public void setIsVipType(int isVipType) {
                this.isVipType = isVipType;
            }

            public static class VipListBean {
                private String level;
                private double money;
                private double vipMoney;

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

            }

        }

    }
}
