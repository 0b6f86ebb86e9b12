package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.Issue.CommentReplyItem;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Contract of IssueReplyComment: its model and view interfaces.
 */
public interface IssueReplyCommentContract {
    /**
     * Model contract of IssueReplyCommentPresenter: the requests its model implements; the
     * presenter's other names for them delegate.
     */
    interface IssueReplyCommentModelContract extends IModel {
        Observable<CommentReplyItem> getCommentReplyItem(Map<String, Object> map);

        default Observable<CommentReplyItem> getReplyComments(Map<String, Object> map) {
            return getCommentReplyItem(map);
        }
    }

    /**
     * View contract of IssueReplyCommentPresenter: what its screen implements; the presenter's
     * other names for those methods delegate.
     */
    interface View2 extends IView {
        void renderComments(CommentReplyItem item, boolean isRefresh);
        void showToast(String message);
        void showEmptyView();

        default void showReplies(CommentReplyItem item, boolean isRefresh) {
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
