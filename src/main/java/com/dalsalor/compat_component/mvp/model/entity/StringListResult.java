/*
 * Wraps a list of strings under data, null when absent.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class StringListResult extends BaseResult {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
