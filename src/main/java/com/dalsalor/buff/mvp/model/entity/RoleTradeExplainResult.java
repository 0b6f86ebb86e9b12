/*
 * Carries a list of TradeExplainBean on top of BaseResult; its setter returns this instance, so
 * calls can be chained, unlike the void setters nearby.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

public class RoleTradeExplainResult extends BaseResult {

    private List<TradeExplainBean> dataList;

    public List<TradeExplainBean> getDataList() {
        return dataList;
    }

    public RoleTradeExplainResult setDataList(List<TradeExplainBean> dataList) {
        this.dataList = dataList;
        return this;
    }
}
