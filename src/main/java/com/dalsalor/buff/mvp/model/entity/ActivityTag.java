/*
 * Pairs a display name with an integer type for an activity tag. It offers one convenience test
 * for type 1 and a name getter that never returns null.
 */
package com.dalsalor.buff.mvp.model.entity;

public class ActivityTag {
    private String activityTagName;
    private int activityTagType;

    public ActivityTag() {
    }

    public String getActivityTagName() {
        // String concatenation turns a null name into the four-character text "null" instead of
        // returning null, so an unset tag displays that word and a null check on the result never
        // fires.
        return "" + activityTagName;
    }

    public int getActivityTagType() {
        return activityTagType;
    }

    /**
     * True only for the exact value 1; 0, 2 or any other value gives false.
     */
    public boolean isTypeOne() {
        return activityTagType == 1;
    }

    public void setActivityTagName(String activityTagName) {
        this.activityTagName = activityTagName;
    }

    public void setActivityTagType(int activityTagType) {
        this.activityTagType = activityTagType;
    }

    public ActivityTag(String activityTagName, int activityTagType) {
        this.activityTagName = activityTagName;
        this.activityTagType = activityTagType;
    }
}
