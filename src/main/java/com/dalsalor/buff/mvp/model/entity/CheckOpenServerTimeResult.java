/*
 * Carries a begin and an end time bound as longs directly on the BaseResult, with no nested data
 * object; both read 0 until set, and nothing checks that begin comes before end.
 */
package com.dalsalor.buff.mvp.model.entity;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

public class CheckOpenServerTimeResult extends BaseResult {

    private long canChoiceBeginTime;
    private long canChoiceEndTime;

    public long getCanChoiceBeginTime() {
        return canChoiceBeginTime;
    }

    public void setCanChoiceBeginTime(long canChoiceBeginTime) {
        this.canChoiceBeginTime = canChoiceBeginTime;
    }

    public long getCanChoiceEndTime() {
        return canChoiceEndTime;
    }

    public void setCanChoiceEndTime(long canChoiceEndTime) {
        this.canChoiceEndTime = canChoiceEndTime;
    }
}
