/*
 * Extends BaseInfo with one read-only phone string, which stays null until filled from outside.
 */
package com.dalsalor.buff.mvp.model.entity.Issue;

import com.dalsalor.buff.mvp.model.entity.BaseInfo;

public class PhoneInfo extends BaseInfo {
    private String phone;

    public String getPhone() {
        return phone;
    }
}
