package com.dalsalor.compat_component.mvp.model.entity;

public class GameGetGiftResult extends BaseResult {
    private GetGiftVoBean getGiftVo;

    public GetGiftVoBean getGetGiftVo() {
        return getGiftVo;
    }

    public void setGetGiftVo(GetGiftVoBean getGiftVo) {
        this.getGiftVo = getGiftVo;
    }

    public static class GetGiftVoBean {
        private String code;
        private int number;
        private int status;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

    }
}
