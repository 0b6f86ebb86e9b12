/*
 * Adds an int data payload, 0 when absent, to BaseResult.
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class BaseIntResult extends BaseResult {
    private int data;

    public int getData() {
        return data;
    }
}
