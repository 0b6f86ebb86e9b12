package com.dalsalor.buff.mvp.contract.bbsclassifysection;

import com.dalsalor.buff.mvp.model.entity.IssueListResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of BbsClassifySectionPresenter: what its screen implements; the presenter's other
 * names for those methods delegate.
 */
public interface BbsClassifySectionView extends IView {
    void showPosts(IssueListResult result, boolean isFresh);
    void showEmpty();
    void showNoMore();

    default void showLoadFailed() {
        showNoMore();
    }
}
