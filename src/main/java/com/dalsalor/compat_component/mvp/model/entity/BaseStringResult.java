/*
 * Holds one String dataList; it does not extend BaseResult, so it has no code or message.
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class BaseStringResult {
    private String dataList;

    public String getDataList() {
        return dataList;
    }
}
