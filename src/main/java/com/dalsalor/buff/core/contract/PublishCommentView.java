/*
 * Declares what the comment publishing screen is told: login expiry, errors, publish and upload
 * results, and comment lists. Two defaults forward the presenter's list names to the screen's own
 * methods.
 */
package com.dalsalor.buff.core.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.PublishCommentResult;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of PublishCommentPresenter: what its screen implements; the presenter's other names
 * for those methods delegate.
 */
public interface PublishCommentView extends IView {
    void onLoginExpired();
    void showError(String error);
    void onPublishSuccess(BaseResult baseResult);
    void onUploadSuccess(UploadResult uploadResult);
    void appendComments(PublishCommentResult incoming);
    void showComments(PublishCommentResult incoming);

    /**
     * Appending and replacing the list take the same PublishCommentResult type; only the called
     * method tells the screen which one to do.
     */
    default void appendCommentList(PublishCommentResult incoming) {
        appendComments(incoming);
    }

    default void showCommentList(PublishCommentResult incoming) {
        showComments(incoming);
    }
}
