/*
 * Maps a BaseResult to one of three calls on the InfoTopicPresenter's c: onRequestSuccess for code
 * 0, onLoginExpired for 1001, and showError with the result's message for anything else.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;


import io.reactivex.functions.Consumer;

public final class InfoTopicResultConsumer implements Consumer {
    public final InfoTopicPresenter presenter;

    public InfoTopicResultConsumer(InfoTopicPresenter infoTopicPresenter) {
        this.presenter = infoTopicPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        BaseResult result = (BaseResult) obj;
        int code = result.getCode();
        // The checks run in order, so for example code 2 falls through both tests to showError.
        if (code == 0) {
            this.presenter.c.onRequestSuccess();
        } else if (result.getCode() == 1001) {
            this.presenter.c.onLoginExpired();
        } else {
            this.presenter.c.showError(result.getMessage());
        }
    }
}
