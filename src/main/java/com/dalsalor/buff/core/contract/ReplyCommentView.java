/*
 * Declares what the comment-reply screen is told: reply and upload results, login expiry, and
 * replies loaded by refresh or load-more. Three defaults forward the presenter's names to the
 * screen's own callbacks.
 */
package com.dalsalor.buff.core.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.ReplyCommentResult;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of ReplyCommentPresenter: what its screen implements; the presenter's other names
 * for those methods delegate.
 */
public interface ReplyCommentView extends IView {
    /**
     * A posted reply reports only a BaseResult; the reply list reaches the screen through the
     * refresh and load-more callbacks.
     */
    void onReplySuccess(BaseResult baseResult);
    void onLoginExpired();
    void onUploadResult(UploadResult result);
    void onLoadMoreResult(ReplyCommentResult result);
    void onRefreshResult(ReplyCommentResult result);

    default void onUploadSuccess(UploadResult result) {
        onUploadResult(result);
    }

    /**
     * Load-more and refresh both carry a ReplyCommentResult and are told apart only by the method
     * called.
     */
    default void onLoadMoreReplies(ReplyCommentResult result) {
        onLoadMoreResult(result);
    }

    default void onRefreshReplies(ReplyCommentResult result) {
        onRefreshResult(result);
    }
}
