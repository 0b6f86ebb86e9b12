package com.dalsalor.buff.core.contract;

import com.dalsalor.buff.mvp.model.entity.RebateListResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of RebateHasGiveListPresenter: what its screen implements; the presenter's other
 * names for those methods delegate.
 */
public interface RebateHasGiveListView extends IView {
    void onLoginExpired();
    void appendData(RebateListResult listResult);
    void onRequestError(String message);

    default void appendRebateList(RebateListResult listResult) {
        appendData(listResult);
    }

    default void showRebateList(RebateListResult listResult) {
        appendData(listResult);
    }

    default void showError(String message) {
        onRequestError(message);
    }
}
