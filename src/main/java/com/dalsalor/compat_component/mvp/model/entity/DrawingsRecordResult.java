package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class DrawingsRecordResult extends BaseResult {
    private DataBean dataPage;

    public DataBean getDataPage() {
        return dataPage;
    }

    public void setDataPage(DataBean dataPage) {
        this.dataPage = dataPage;
    }

    public static class DataBean {
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {
            private int type;
            private String alipayUsername;
            private long createtime;
            private double money;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getAlipayUsername() {
                return alipayUsername;
            }

            public void setAlipayUsername(String alipayUsername) {
                this.alipayUsername = alipayUsername;
            }

            public long getCreatetime() {
                return createtime;
            }

            public void setCreatetime(long createtime) {
                this.createtime = createtime;
            }

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

        }

    }
}
