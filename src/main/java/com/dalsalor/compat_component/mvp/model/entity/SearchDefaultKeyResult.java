/*
 * Carries one default search key string, null when absent.
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class SearchDefaultKeyResult extends BaseResult {
    private String defaultKey;

    public String getDefaultKey() {
        return defaultKey;
    }
}
