package com.dalsalor.buff.core.contract;

import com.dalsalor.buff.mvp.model.entity.RebateListResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of RebateReviewListPresenter: what its screen implements; the presenter's other
 * names for those methods delegate.
 */
public interface RebateReviewListView extends IView {
    void onLoginExpired();
    void appendResults(RebateListResult data);
    void setPageData(RebateListResult data);
    void onRequestFailed(String msg);

    default void appendRebateList(RebateListResult data) {
        appendResults(data);
    }

    default void showRebateList(RebateListResult data) {
        setPageData(data);
    }

    default void showError(String msg) {
        onRequestFailed(msg);
    }
}
