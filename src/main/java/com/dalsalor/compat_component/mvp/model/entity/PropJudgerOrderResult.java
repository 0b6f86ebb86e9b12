/*
 * Read-only result holding one int, dataState, which is 0 when never set.
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class PropJudgerOrderResult extends BaseResult {
    private int dataState;

    public int getDataState() {
        return dataState;
    }
}
