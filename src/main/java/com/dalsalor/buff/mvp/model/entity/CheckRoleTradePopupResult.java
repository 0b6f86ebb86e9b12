/*
 * Wraps a CheckRoleTradePopupBean in a BaseResult; setData returns this so calls can be chained,
 * as in new CheckRoleTradePopupResult().setData(bean).getData().
 */
package com.dalsalor.buff.mvp.model.entity;

import com.dalsalor.compat_component.mvp.model.entity.CheckRoleTradePopupBean;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

public class CheckRoleTradePopupResult extends BaseResult {

    private CheckRoleTradePopupBean data;

    public CheckRoleTradePopupBean getData() {
        return data;
    }

    public CheckRoleTradePopupResult setData(CheckRoleTradePopupBean data) {
        this.data = data;
        return this;
    }
}
