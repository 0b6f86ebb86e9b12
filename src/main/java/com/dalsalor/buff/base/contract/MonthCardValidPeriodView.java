package com.dalsalor.buff.base.contract;

import com.dalsalor.buff.mvp.model.entity.MonthCardDetailResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of MonthCardValidPeriodPresenter: what its screen implements; the presenter's other
 * names for those methods delegate.
 */
public interface MonthCardValidPeriodView extends IView {
    void appendResult(MonthCardDetailResult result);
    void showResult(MonthCardDetailResult result);
    void showError(String message);

    default void appendOrders(MonthCardDetailResult result) {
        appendResult(result);
    }

    default void showOrders(MonthCardDetailResult result) {
        showResult(result);
    }
}
