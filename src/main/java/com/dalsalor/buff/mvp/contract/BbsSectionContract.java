package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.IssueListResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Contract of BbsSection: its model and view interfaces.
 */
public interface BbsSectionContract {
    /**
     * Model contract of BbsSectionPresenter: the requests its model implements; the presenter's
     * other names for them delegate.
     */
    interface BbsSectionModelContract extends IModel {
        Observable<IssueListResult> getSectionIssueList(Map<String, Object> map);

        default Observable<IssueListResult> getIssueList(Map<String, Object> map) {
            return getSectionIssueList(map);
        }
    }

    /**
     * View contract of BbsSectionPresenter: what its screen implements; the presenter's other names
     * for those methods delegate.
     */
    interface View2 extends IView {
        void showIssueList(IssueListResult issueListResult, boolean isNewData);
        void showNoMore();
        void showEmpty();

        default void showNoMoreData() {
            showNoMore();
        }

        default void showLoadError() {
            showEmpty();
        }
    }
}
