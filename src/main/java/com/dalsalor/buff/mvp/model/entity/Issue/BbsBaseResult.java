/*
 * Adds an int status to the fields inherited from BaseResult; it reads 0 when never set.
 */
package com.dalsalor.buff.mvp.model.entity.Issue;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

public class BbsBaseResult extends BaseResult {
    private int status;

    public int getStatus() {
        return status;
    }
}
