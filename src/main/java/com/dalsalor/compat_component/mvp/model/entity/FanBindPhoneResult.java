package com.dalsalor.compat_component.mvp.model.entity;

public class FanBindPhoneResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int isBindingFlag;
        private String oldPhone;

        public int getIsBindingFlag() {
            return isBindingFlag;
        }

        public void setIsBindingFlag(int isBindingFlag) {
            this.isBindingFlag = isBindingFlag;
        }

        public String getOldPhone() {
            return oldPhone;
        }

        public void setOldPhone(String oldPhone) {
            this.oldPhone = oldPhone;
        }

    }
}
