/*
 * Holds upload results: a list of image strings that can only be read, plus an Integer list
 * exposed through getDataList and setDataList.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class UploadResult extends BaseResult {

    private List<String> imageList;
    private List<Integer> datalist;

    public List<Integer> getDataList() {
        return datalist;
    }


    public List<String> getImageList() {
        return imageList;
    }


    public void setDataList(List<Integer> datalist) {
        this.datalist = datalist;
    }
}
