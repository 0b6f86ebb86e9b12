/*
 * Extends BaseResult with a single data field of type CheckPriceBean, null until set.
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class CheckPriceResult extends BaseResult {
    private CheckPriceBean data;

    public CheckPriceBean getData() {
        return data;
    }

    public void setData(CheckPriceBean data) {
        this.data = data;
    }

}
