/*
 * Declares what a sell record detail screen handles: the record, invalid login and the replies to
 * price and status changes. Defaults forward under other names; price changes reach onSubmitResult
 * and status changes onActionResult, so the two BaseResult replies stay apart.
 */
package com.dalsalor.buff.module.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.SellRecordDetailResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of SellRecordDetailPresenter: what its screen implements; the presenter's other
 * names for those methods delegate.
 */
public interface SellRecordDetailView extends IView {
    void showDetail(SellRecordDetailResult result);
    void onLoginInvalid();
    void onSubmitResult(BaseResult result);
    void onActionResult(BaseResult result);

    default void showSellRecordDetail(SellRecordDetailResult result) {
        showDetail(result);
    }

    default void reLogin() {
        onLoginInvalid();
    }

    /**
     * Errors use IView's showMessage, not a callback of this interface.
     */
    default void showErrorMessage(String message) {
        showMessage(message);
    }

    default void onModifyPrice(BaseResult result) {
        onSubmitResult(result);
    }

    default void onModifyStatus(BaseResult result) {
        onActionResult(result);
    }
}
