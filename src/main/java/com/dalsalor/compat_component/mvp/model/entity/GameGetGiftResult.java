/*
 * Read-only answer holding getGiftVo, which carries a code string, an int number and an int
 * status; getGiftVo itself stays null until set from outside.
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class GameGetGiftResult extends BaseResult {
    private GetGiftVoBean getGiftVo;

    public GetGiftVoBean getGetGiftVo() {
        return getGiftVo;
    }

    public static class GetGiftVoBean {
        private String code;
        private int number;
        private int status;

        public String getCode() {
            return code;
        }

        public int getNumber() {
            return number;
        }

        public int getStatus() {
            return status;
        }

    }
}
