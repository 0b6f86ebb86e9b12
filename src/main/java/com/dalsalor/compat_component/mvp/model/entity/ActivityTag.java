/*
 * Holds a tag's name and numeric type, filled either through the no-argument constructor plus
 * setters or all at once through the two-argument constructor.
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class ActivityTag {

    private String activityTagName;
    private int activityTagType;

    public ActivityTag() {

    }

    public String getActivityTagName() {
        // String concatenation turns a null name into the four-character text null, so this getter
        // never returns null.
        return activityTagName + "";
    }

    public int getActivityTagType() {
        return activityTagType;
    }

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
