package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class BindBankListBean extends BaseResult {
    private List<DataListBean> dataList;
    private Data2 bindCardDetailVo;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public Data2 getBindCardDetailVo() {
        return bindCardDetailVo;
    }

    public void setBindCardDetailVo(Data2 bindCardDetailVo) {
        this.bindCardDetailVo = bindCardDetailVo;
    }

    public static class Data2 {
        private String cardName;
        private String cardNo;

        public String getCardName() {
            return cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

    }

    public static class DataListBean {
        private String bankCardId;
        private String icon;
        private String bankName;
        private String bankAccount;

        public String getBankCardId() {
            return bankCardId;
        }

        public void setBankCardId(String bankCardId) {
            this.bankCardId = bankCardId;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

    }
}
