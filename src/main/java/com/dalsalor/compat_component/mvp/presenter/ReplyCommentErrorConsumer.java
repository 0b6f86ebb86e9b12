/*
 * Reacts to any error by passing a fixed message to showError on the ReplyCommentPresenter's c;
 * the Throwable's text goes unused, and the call is skipped when c is null.
 */
package com.dalsalor.compat_component.mvp.presenter;


import io.reactivex.functions.Consumer;

public final class ReplyCommentErrorConsumer implements Consumer {
    public final ReplyCommentPresenter presenter;

    public ReplyCommentErrorConsumer(ReplyCommentPresenter replyCommentPresenter) {
        this.presenter = replyCommentPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
        if (this.presenter.c != null) {
            this.presenter.c.showError("\u7f51\u7edc\u5f02\u5e38");
        }
    }
}
