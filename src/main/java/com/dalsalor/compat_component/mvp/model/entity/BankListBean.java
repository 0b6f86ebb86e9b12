/*
 * Lists banks as DataListBean rows, each a bankName and bankCode String, beside BaseResult's code
 * and message.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class BankListBean extends BaseResult {
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    /**
     * Both fields of a row have setters, so entries can be built or edited in code as well as
     * read.
     */
    public static class DataListBean {
        private String bankName;
        private String bankCode;

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

    }
}
