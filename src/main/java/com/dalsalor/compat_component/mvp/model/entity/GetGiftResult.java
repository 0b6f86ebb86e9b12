/*
 * Wraps a single gift claim result on top of the BaseResult fields, holding a code, a number and a
 * status.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class GetGiftResult extends BaseResult {

    private GetGiftVoBean getGiftVo;

    public GetGiftVoBean getGetGiftVo() {
        return getGiftVo;
    }

    public void setGetGiftVo(GetGiftVoBean getGiftVo) {
        this.getGiftVo = getGiftVo;
    }

    public static class GetGiftVoBean {

        /**
         * Gson reads this field from the JSON key "code" and writes it back under that key, so the
         * Java field name can differ without changing the wire format.
         */
        @SerializedName("code")
        private String codeX;
        private int number;
        private int status;

        public String getCodeX() {
            return codeX;
        }

        public int getNumber() {
            return number;
        }

        public int getStatus() {
            return status;
        }

        public void setCodeX(String codeX) {
            this.codeX = codeX;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

}
