package com.dalsalor.buff.base.contract;

import com.dalsalor.buff.mvp.model.entity.MonthCardDetailResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of MonthCardDetailsPresenter: the requests its model implements; the presenter's
 * other names for them delegate.
 */
public interface MonthCardDetailsContract extends IModel {
    Observable<MonthCardDetailResult> getMonthRecordDetail(String itemId, String itemType, Map<String, Object> map);

    default Observable<MonthCardDetailResult> getBuffOrders(String itemId, String itemType, Map<String, String> map) {
        return getMonthRecordDetail(itemId, itemType, (Map) map);
    }
}
