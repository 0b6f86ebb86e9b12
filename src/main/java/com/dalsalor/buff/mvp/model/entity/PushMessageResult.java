/*
 * Holds one push message: text fields, int switches and a CountsBean of counts keyed by number.
 * Unlike the other beans it does not extend BaseResult, and it uses Gson's SerializedName so that
 * JSON keys made only of digits map to named Java fields.
 */
package com.dalsalor.buff.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class PushMessageResult {

    private String content;
    private CountsBean counts;
    /**
     * harry, notice, shake and sound are raw ints; nothing here turns them into booleans, so each
     * reads 0 when absent.
     */
    private int harry;
    private String key;
    private int notice;
    private int shake;
    private int sound;
    private String title;
    /**
     * type and ver are strings, so a numeric-looking value such as a version is compared as text.
     */
    private String type;
    private String ver;

    public String getContent() {
        return content;
    }

    public CountsBean getCounts() {
        return counts;
    }

    public int getHarry() {
        return harry;
    }

    public String getKey() {
        return key;
    }

    public int getNotice() {
        return notice;
    }

    public int getShake() {
        return shake;
    }

    public int getSound() {
        return sound;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getVer() {
        return ver;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCounts(CountsBean counts) {
        this.counts = counts;
    }

    public void setHarry(int harry) {
        this.harry = harry;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setNotice(int notice) {
        this.notice = notice;
    }

    public void setShake(int shake) {
        this.shake = shake;
    }

    public void setSound(int sound) {
        this.sound = sound;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    /**
     * Counts keyed by number in the JSON; since a Java field name cannot be a digit string, each
     * field carries SerializedName with its key, e.g. with the sample above "2" gives count2 = 13
     * and "3" gives count3 = 32.
     */
    public static class CountsBean {
        /**
         * 1 : 0
         * 100 : 0
         * 2 : 13
         * 3 : 32
         * 4 : 0
         */

        @SerializedName("1")
        private int count1;
        /**
         * Key "100" maps to count100; a key not listed here, such as "5", has no field and is not
         * kept.
         */
        @SerializedName("100")
        private int count100;
        @SerializedName("2")
        private int count2;
        @SerializedName("3")
        private int count3;
        @SerializedName("4")
        private int count4;

        /**
         * Each getter returns its stored count, 0 for a key that was absent.
         */
        public int getCount1() {
            return count1;
        }

        public int getCount100() {
            return count100;
        }

        public int getCount2() {
            return count2;
        }

        public int getCount3() {
            return count3;
        }

        public int getCount4() {
            return count4;
        }

        public void setCount1(int count1) {
            this.count1 = count1;
        }

        public void setCount100(int count100) {
            this.count100 = count100;
        }

        public void setCount2(int count2) {
            this.count2 = count2;
        }

        public void setCount3(int count3) {
            this.count3 = count3;
        }

        public void setCount4(int count4) {
            this.count4 = count4;
        }
    }
}
