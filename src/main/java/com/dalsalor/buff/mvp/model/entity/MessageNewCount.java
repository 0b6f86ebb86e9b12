/*
 * Holds unread-message totals split across five counters, along with its own msg and status fields
 * instead of a shared base class. Gson fills CountsBean by JSON key, and each get_$N/set_$N pair
 * reads or writes the matching countN field.
 */
package com.dalsalor.buff.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 消息未读总数
 */

public class MessageNewCount {

    private CountsBean counts;
    private String msg;
    /**
     * Stays 0 if it was never set, which makes it indistinguishable from a set value of 0.
     */
    private int status;

    public CountsBean getCounts() {
        return counts;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setCounts(CountsBean counts) {
        this.counts = counts;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class CountsBean {

        /**
         * A Java field name cannot start with a digit, so these SerializedName annotations are
         * what bind the numeric JSON keys "1", "100", "2", "3" and "4" to count1 through count4. A
         * key missing from the JSON leaves its counter at 0.
         */
        @SerializedName("1")
        private int count1;
        @SerializedName("100")
        private int count100;
        @SerializedName("2")
        private int count2;
        @SerializedName("3")
        private int count3;
        @SerializedName("4")
        private int count4;

        public int get_$1() {
            return count1;
        }

        public int get_$100() {
            return count100;
        }

        public int get_$2() {
            return count2;
        }

        public int get_$3() {
            return count3;
        }

        public int get_$4() {
            return count4;
        }

        public void set_$1(int count1){
            this.count1 = count1;
        }

        public void set_$100(int count100) {
            this.count100 = count100;
        }

        public void set_$2(int count2) {
            this.count2 = count2;
        }

        public void set_$3(int count3) {
            this.count3 = count3;
        }

        public void set_$4(int count4) {
            this.count4 = count4;
        }
    }
}
