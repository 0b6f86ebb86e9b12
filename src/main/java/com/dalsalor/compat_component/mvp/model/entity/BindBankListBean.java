/*
 * Lists bound bank cards as DataListBean rows, each with a card id, icon, bank name and account,
 * and adds a separate bindCardDetailVo holding a cardName and cardNo. The list and the detail
 * object are independent fields, so either may be null while the other is filled.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class BindBankListBean extends BaseResult {
    private List<DataListBean> dataList;
    private Data2 bindCardDetailVo;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public Data2 getBindCardDetailVo() {
        return bindCardDetailVo;
    }

    public static class Data2 {
        private String cardName;
        private String cardNo;

        public String getCardName() {
            return cardName;
        }

        public String getCardNo() {
            return cardNo;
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

        /**
         * bankCardId is the only row field with a setter; icon, bankName and bankAccount can only
         * be read.
         */
        public void setBankCardId(String bankCardId) {
            this.bankCardId = bankCardId;
        }

        public String getIcon() {
            return icon;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankAccount() {
            return bankAccount;
        }

    }
}
