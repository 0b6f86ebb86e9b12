/*
 * Handles a PublishCommentPresenter request error by calling the view's showError with a fixed
 * message, or does nothing if the view is null.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.jess.arms.mvp.IView;
import app.mvp.contract.PublishCommentView;
import io.reactivex.functions.Consumer;

public final class PublishCommentErrorConsumer implements Consumer {
    public final PublishCommentPresenter presenter;

    public PublishCommentErrorConsumer(PublishCommentPresenter publishCommentPresenter) {
        this.presenter = publishCommentPresenter;
    }

    @Override // Consumer
    public final void accept(Object obj) throws Exception {
        Throwable th = (Throwable) obj;
        IView indexView = this.presenter.view;
        // The Throwable's details never reach the view; only the fixed text does.
        if (indexView != null) {
            ((PublishCommentView) indexView).showError("网络异常");
        }
    }
}
