package com.dalsalor.compat_component.mvp.model.entity;

public class GameSubAccountListResult extends BaseResult {
    private String dataList;

    public String getDataList() {
        return dataList;
    }

    public static class DataListBean {

    }
}
