package com.dalsalor.buff.base.contract;

import com.dalsalor.buff.mvp.model.entity.MonthCardDetailResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of MonthCardDetailsPresenter: what its screen implements; the presenter's other
 * names for those methods delegate.
 */
public interface MonthCardDetailsView extends IView {
    void appendCards(MonthCardDetailResult cardDetailResult);
    void showCardDetails(MonthCardDetailResult cardDetailResult);
    void showLoadError(String msg);

    default void appendOrders(MonthCardDetailResult cardDetailResult) {
        appendCards(cardDetailResult);
    }

    default void showOrders(MonthCardDetailResult cardDetailResult) {
        showCardDetails(cardDetailResult);
    }
}
