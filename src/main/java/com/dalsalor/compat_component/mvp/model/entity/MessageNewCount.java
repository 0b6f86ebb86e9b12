/*
 * Holds a reply made of an int status, a message string and a counts object of five int counts,
 * each bound to a numeric key. The values are only stored and returned here, and nothing derives
 * one count from another.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class MessageNewCount {

    private CountsBean counts;
    private String msg;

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

    /**
     * Counts whose keys are missing stay 0, because they are primitive ints with no initializer.
     * Each getter returns its stored count unchanged.
     */
    public static class CountsBean {
        // Each field is bound to one numeric key of the counts object
        @SerializedName("100")
        private int _$100;
        @SerializedName("1")
        private int _$1;
        @SerializedName("2")
        private int _$2;
        @SerializedName("3")
        private int _$3;
        @SerializedName("4")
        private int _$4;

        public int get_$100() {
            return _$100;
        }

        public int get_$1() {
            return _$1;
        }

        public int get_$2() {
            return _$2;
        }

        public int get_$3() {
            return _$3;
        }

        public int get_$4() {
            return _$4;
        }

        public void set_$100(int _$100) {
            this._$100 = _$100;
        }

        public void set_$1(int _$1) {
            this._$1 = _$1;
        }

        public void set_$2(int _$2) {
            this._$2 = _$2;
        }

        public void set_$3(int _$3) {
            this._$3 = _$3;
        }

        public void set_$4(int _$4) {
            this._$4 = _$4;
        }
    }
}
