/*
 * Read-only result holding one string, data, which is null until set.
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class KTXR extends BaseResult {
    private String data;

    public String getData() {
        return data;
    }
}
