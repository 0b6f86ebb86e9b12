/*
 * Carries one push message as plain data: text fields, a few integer settings and a nested
 * CountsBean of numeric counters. Getters and setters only read and write their own field, with no
 * checks, so any validation belongs to the code that builds or consumes these objects. CountsBean
 * relies on Gson's SerializedName annotation to bind JSON keys that are bare numbers, which cannot
 * be Java field names.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class PushMessageResult {

    private String content;
    /**
     * Stays null when the source JSON has no counts object, so readers must check it before
     * calling its getters.
     */
    private CountsBean counts;
    /**
     * The int fields here default to 0 when their key is missing, so a 0 cannot be told apart from
     * an absent value.
     */
    private int harry;
    private String key;
    private int notice;
    private int shake;
    private int sound;
    private String title;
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
     * Each field's SerializedName value matches its accessor suffix, so get_$100 and set_$100 reach count100.
     * When renaming, change the field, its SerializedName value and both accessors together so they stay
     * matched.
     */
    public static class CountsBean {
        /**
         * The key is the literal string "1", matched exactly, so renaming the Java field alone
         * does not change which JSON key fills it.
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

        public void set_$1(int count1) {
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
