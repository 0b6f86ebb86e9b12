package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.BbsHomeListResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Contract of IssueSearch: its model and view interfaces.
 */
public interface IssueSearchContract {
    /**
     * Model contract of BbsIssueSearchPresenter: the requests its model implements; the presenter's
     * other names for them delegate.
     */
    interface BbsIssueSearchModel extends IModel {
        Observable<BbsHomeListResult> getIssueSearch2(Map<String, Object> map);

        default Observable<BbsHomeListResult> searchPosts(Map<String, Object> map) {
            return getIssueSearch2(map);
        }
    }

    /**
     * View contract of BbsIssueSearchPresenter: what its screen implements; the presenter's other
     * names for those methods delegate.
     */
    interface BbsIssueSearchView extends IView {
        void showSearchResult(BbsHomeListResult bbsHomeListResult, boolean isRefresh);
        void showSearchFailed(String errorMessage);
        void showEmpty();

        default void showNoMoreData() {
            // The screen has no handler for this call, so it does nothing.
        }

        default void showPosts(BbsHomeListResult bbsHomeListResult, boolean isRefresh) {
            showSearchResult(bbsHomeListResult, isRefresh);
        }

        default void showError(String errorMessage) {
            showSearchFailed(errorMessage);
        }
    }
}
