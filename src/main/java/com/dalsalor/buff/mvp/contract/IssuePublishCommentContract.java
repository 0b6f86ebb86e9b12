package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.Issue.CommentPublishItem;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Contract of IssuePublishComment: its model and view interfaces.
 */
public interface IssuePublishCommentContract {
    /**
     * Model contract of IssuePublishCommentPresenter: the requests its model implements; the
     * presenter's other names for them delegate.
     */
    interface IssuePublishCommentModelContract extends IModel {
        Observable<CommentPublishItem> getCommentPublishItem(Map<String, Object> map);

        default Observable<CommentPublishItem> getUserComments(Map<String, Object> map) {
            return getCommentPublishItem(map);
        }
    }

    /**
     * View contract of IssuePublishCommentPresenter: what its screen implements; the presenter's
     * other names for those methods delegate.
     */
    interface View2 extends IView {
        void renderComments(CommentPublishItem item, boolean isRefresh);
        void showToast(String message);
        void showEmptyView();

        default void showComments(CommentPublishItem item, boolean isRefresh) {
            renderComments(item, isRefresh);
        }

        default void showNoMoreData() {
            // The screen has no handler for this call, so it does nothing.
        }

        default void showError(String message) {
            showToast(message);
        }
    }
}
