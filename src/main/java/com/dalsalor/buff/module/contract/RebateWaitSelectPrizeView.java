package com.dalsalor.buff.module.contract;

import com.dalsalor.buff.mvp.model.entity.RebateListResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of RebateWaitSelectPrizePresenter: what its screen implements; the presenter's
 * other names for those methods delegate.
 */
public interface RebateWaitSelectPrizeView extends IView {
    void showRebateList(RebateListResult rebateListResult);
    void appendPrizeList(RebateListResult rebateListResult);
    void onLoginExpired();
    void stopRefreshing(String url);

    default void appendRebateList(RebateListResult rebateListResult) {
        appendPrizeList(rebateListResult);
    }

    default void toLogin() {
        onLoginExpired();
    }

    default void showErrorMessage(String message) {
        showMessage(message);
    }
}
