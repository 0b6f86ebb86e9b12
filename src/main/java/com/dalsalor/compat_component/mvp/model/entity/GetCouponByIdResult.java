/*
 * Read-only result holding one activityName string, null until set from outside.
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class GetCouponByIdResult extends BaseResult {
    private String activityName;

    public String getActivityName() {
        return activityName;
    }
}
