/*
 * Wraps a list of strings, null when the response omits it.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class SortTabListResult {
    private List<String> dataList;

    public List<String> getDataList() {
        return dataList;
    }
}
