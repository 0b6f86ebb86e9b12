package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class RechargeRecordResult extends BaseResult {
    private DataPageBean dataPage;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public void setDataPage(DataPageBean dataPage) {
        this.dataPage = dataPage;
    }

    public static class DataPageBean {
        private int totalPages;
        private List<DataPageBean.ResultBean> result;

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public List<DataPageBean.ResultBean> getResult() {
            return result;
        }

        public void setResult(List<DataPageBean.ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {
            private int rechargeStatus;
            private String orderId;
            private String account;
            private String remark;
            private int payType;
            private int payStatus;
            private int againRecharge;
            private int platformId;
            private String gameicon;
            private String realGamename;
            private String suffixGamename;
            private int orderType;
            private String platformicon;
            private String platformname;
            private String createDate;
            private double amount;
            private double money;
            private String gamename;
            private int pfgameid;
            private String inputQq;
            private String inputRemark;
            private String inputRolename;
            private String inputServer;
            private UserTypeVoBean userTypeVo;
            private int classifygameId;

            public int getRechargeStatus() {
                return rechargeStatus;
            }

            public void setRechargeStatus(int rechargeStatus) {
                this.rechargeStatus = rechargeStatus;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getPayType() {
                return payType;
            }

            public void setPayType(int payType) {
                this.payType = payType;
            }

            public int getPayStatus() {
                return payStatus;
            }

            public void setPayStatus(int payStatus) {
                this.payStatus = payStatus;
            }

            public int getAgainRecharge() {
                return againRecharge;
            }

            public void setAgainRecharge(int againRecharge) {
                this.againRecharge = againRecharge;
            }

            public int getPlatformId() {
                return platformId;
            }

            public void setPlatformId(int platformId) {
                this.platformId = platformId;
            }

            public String getGameicon() {
                return gameicon;
            }

            public void setGameicon(String gameicon) {
                this.gameicon = gameicon;
            }

            public String getRealGamename() {
                return realGamename;
            }

            public void setRealGamename(String realGamename) {
                this.realGamename = realGamename;
            }

            public String getSuffixGamename() {
                return suffixGamename;
            }

            public void setSuffixGamename(String suffixGamename) {
                this.suffixGamename = suffixGamename;
            }

            public int getOrderType() {
                return orderType;
            }

            public void setOrderType(int orderType) {
                this.orderType = orderType;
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

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public String getGamename() {
                return gamename;
            }

            public void setGamename(String gamename) {
                this.gamename = gamename;
            }

            public int getPfgameid() {
                return pfgameid;
            }

            public void setPfgameid(int pfgameid) {
                this.pfgameid = pfgameid;
            }

            public String getInputQq() {
                return inputQq;
            }

            public void setInputQq(String inputQq) {
                this.inputQq = inputQq;
            }

            public String getInputRemark() {
                return inputRemark;
            }

            public void setInputRemark(String inputRemark) {
                this.inputRemark = inputRemark;
            }

            public String getInputRolename() {
                return inputRolename;
            }

            public void setInputRolename(String inputRolename) {
                this.inputRolename = inputRolename;
            }

            public String getInputServer() {
                return inputServer;
            }

            public void setInputServer(String inputServer) {
                this.inputServer = inputServer;
            }

            public UserTypeVoBean getUserTypeVo() {
                return userTypeVo;
            }

            public void setUserTypeVo(UserTypeVoBean userTypeVo) {
                this.userTypeVo = userTypeVo;
            }

            public int getClassifygameId() {
                return classifygameId;
            }

            public void setClassifygameId(int classifygameId) {
                this.classifygameId = classifygameId;
            }

            public static class UserTypeVoBean {
                private Integer id;

                public Integer getId() {
                    return id;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

            }

        }

    }
}
