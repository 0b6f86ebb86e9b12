/*
 * Read-only result holding one int data value, 0 when never set; it has the same shape as
 * IntegerDataResult.
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class NumResult extends BaseResult {
    private int data;

    public int getData() {
        return data;
    }
}
