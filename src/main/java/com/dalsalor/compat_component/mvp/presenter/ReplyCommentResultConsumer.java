/*
 * Handles a BaseResult with three outcomes on the ReplyCommentPresenter's c: code 0 calls
 * onRequestSuccess, 1001 calls onLoginExpired, and other codes call showError with the result's
 * message.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;


import io.reactivex.functions.Consumer;

public final class ReplyCommentResultConsumer implements Consumer {
    public final ReplyCommentPresenter presenter;

    public ReplyCommentResultConsumer(ReplyCommentPresenter replyCommentPresenter) {
        this.presenter = replyCommentPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        BaseResult result = (BaseResult) obj;
        int code = result.getCode();
        if (code == 0) {
            // onRequestSuccess takes no argument, so nothing from the result is passed on when the
            // code is 0.
            this.presenter.c.onRequestSuccess();
        } else if (result.getCode() == 1001) {
            this.presenter.c.onLoginExpired();
        } else {
            this.presenter.c.showError(result.getMessage());
        }
    }
}
