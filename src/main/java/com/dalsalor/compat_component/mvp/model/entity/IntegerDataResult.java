/*
 * Read-only result holding one int data value, which is 0 when never set.
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class IntegerDataResult extends BaseResult {
    private int data;

    public int getData() {
        return data;
    }
}
