/*
 * Extends BaseInfo with one read-only free flag, which stays false unless filled from outside.
 */
package com.dalsalor.buff.mvp.model.entity.Issue;

import com.dalsalor.buff.mvp.model.entity.BaseInfo;

public class NickChangeNumInfo extends BaseInfo {
    private boolean free;

    public boolean isFree() {
        return free;
    }
}
