/*
 * Wraps the result of an application check in a BaseResult: data holds a DataBean with a result
 * id, a message and two flags, one for whether an application was made today and one for whether
 * one was ever made. data stays null until set. Inside DataBean the flags default to false, the id
 * to 0 and the message to null.
 */
package com.dalsalor.buff.mvp.model.entity;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

public class CheckApplyInfoResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int applyResultId;
        private String applyMsg;
        private boolean todayApplied;
        private boolean haveApplied;

        public int getApplyResultId() {
            return applyResultId;
        }

        public void setApplyResultId(int applyResultId) {
            this.applyResultId = applyResultId;
        }

        public String getApplyMsg() {
            return applyMsg;
        }

        public void setApplyMsg(String applyMsg) {
            this.applyMsg = applyMsg;
        }

        public boolean isTodayApplied() {
            return todayApplied;
        }

        public void setTodayApplied(boolean todayApplied) {
            this.todayApplied = todayApplied;
        }

        public boolean isHaveApplied() {
            return haveApplied;
        }

        public void setHaveApplied(boolean haveApplied) {
            this.haveApplied = haveApplied;
        }
    }
}
