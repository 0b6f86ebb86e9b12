package com.dalsalor.buff.mvp.contract.bbsfanslist;

import com.dalsalor.buff.mvp.model.entity.Issue.BbsMyAttentionEntity;
import com.jess.arms.mvp.IView;

/**
 * View contract of BbsFansListPresenter: what its screen implements; the presenter's other names
 * for those methods delegate.
 */
public interface BbsFansListView extends IView {
    void showFansList(BbsMyAttentionEntity bbsMyAttentionEntity, boolean refresh);
    void showNoData();
    void showLoadMoreEnd();

    default void showEmpty() {
        showNoData();
    }

    default void showNoMore() {
        showLoadMoreEnd();
    }
}
