/*
 * Adds one int to BaseResult, read through getGetCodeLoginType().
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class CodeTypeResult extends BaseResult {
    private int getCodeLoginType;

    public int getGetCodeLoginType() {
        return getCodeLoginType;
    }
}
