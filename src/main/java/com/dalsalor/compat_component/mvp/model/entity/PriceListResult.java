/*
 * Read-only result holding dataList, a list of boxed Integer values that is null until set.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class PriceListResult extends BaseResult {
    private List<Integer> dataList;

    public List<Integer> getDataList() {
        return dataList;
    }
}
