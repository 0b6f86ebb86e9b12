package com.dalsalor.buff.mvp.contract.bbsclassificationsection;

import com.dalsalor.buff.mvp.model.entity.Issue.IssueItem;
import com.jess.arms.mvp.IView;
import java.util.List;

/**
 * View contract of BbsClassificationSectionPresenter: what its screen implements; the presenter's
 * other names for those methods delegate.
 */
public interface BbsClassificationSectionView extends IView {
    void showEmpty();
    void showStickIssues(List<IssueItem> data);
    void showError();

    default void showSectionPosts(List<IssueItem> data) {
        showStickIssues(data);
    }

    default void showLoadFailed() {
        showError();
    }
}
