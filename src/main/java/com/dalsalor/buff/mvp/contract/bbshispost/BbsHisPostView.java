package com.dalsalor.buff.mvp.contract.bbshispost;

import com.dalsalor.buff.mvp.model.entity.Issue.PublishedPostItem;
import com.jess.arms.mvp.IView;

/**
 * View contract of BbsHisPostPresenter: what its screen implements; the presenter's other names for
 * those methods delegate.
 */
public interface BbsHisPostView extends IView {
    void showPosts(PublishedPostItem data, boolean isRefresh);
    void showNoData();

    default void showEmpty() {
        showNoData();
    }
}
