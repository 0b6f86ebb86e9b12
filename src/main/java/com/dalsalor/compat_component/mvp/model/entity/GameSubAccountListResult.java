/*
 * Holds dataList, whose DataListBean entry class declares no fields, so entries carry no data.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class GameSubAccountListResult extends BaseResult {
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {

    }
}
