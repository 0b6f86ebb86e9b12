/*
 * Handles an UploadResult for PublishCommentPresenter with two outcomes: code 0 passes the result
 * to showUploadResult, and every other code, 1001 included, shows its message through showError.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.UploadResult;

import io.reactivex.functions.Consumer;

public final class PublishCommentResultConsumer implements Consumer {
    public final PublishCommentPresenter presenter;

    public PublishCommentResultConsumer(PublishCommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        PublishCommentPresenter presenter = this.presenter;
        UploadResult it = (UploadResult) obj;
        // rootView must still be attached, because it is not null-checked.
        if (it.getCode() == 0) {
            presenter.rootView.showUploadResult(it);
        } else {
            presenter.rootView.showError(it.getMessage());
        }
    }
}
