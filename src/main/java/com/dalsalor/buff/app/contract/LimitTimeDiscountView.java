package com.dalsalor.buff.app.contract;

import com.dalsalor.buff.mvp.model.entity.LimitTimeDiscountResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of LimitTimeDiscountPresenter: what its screen implements; the presenter's other
 * names for those methods delegate.
 */
public interface LimitTimeDiscountView extends IView {
    void setDiscountData(LimitTimeDiscountResult result);
    void showEmptyView(String msg);

    default void showDiscountActivity(LimitTimeDiscountResult result) {
        setDiscountData(result);
    }

    default void showErrorMessage(String message) {
        showMessage(message);
    }
}
