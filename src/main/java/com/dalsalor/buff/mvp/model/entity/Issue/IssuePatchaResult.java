/*
 * Extends BaseInfo with one url string that this class lets callers read but not set.
 */
package com.dalsalor.buff.mvp.model.entity.Issue;

import com.dalsalor.buff.mvp.model.entity.BaseInfo;

public class IssuePatchaResult extends BaseInfo {
    private String url;

    public String getUrl() {
        return url;
    }
}
