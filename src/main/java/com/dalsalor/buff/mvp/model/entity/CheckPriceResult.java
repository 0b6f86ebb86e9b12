/*
 * Wraps a price check in a BaseResult: data holds a DataBean with a reach flag, an activity-date
 * flag and a message string. data is null until set, and both flags read false until set, so a
 * missing answer looks the same as a negative one.
 */
package com.dalsalor.buff.mvp.model.entity;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

public class CheckPriceResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private boolean reach;
        private boolean activityDateApply;
        private String amountMsg;

        public boolean isReach() {
            return reach;
        }

        public void setReach(boolean reach) {
            this.reach = reach;
        }

        public boolean isActivityDateApply() {
            return activityDateApply;
        }

        public void setActivityDateApply(boolean activityDateApply) {
            this.activityDateApply = activityDateApply;
        }

        public String getAmountMsg() {
            return amountMsg;
        }

        public void setAmountMsg(String amountMsg) {
            this.amountMsg = amountMsg;
        }
    }
}
