/*
 * Logs an error's message at error level under the tag getComment, without showing anything
 * through the InfoTopicPresenter's c.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;

import io.reactivex.functions.Consumer;

public final class InfoTopicErrorLogConsumer implements Consumer {
    public final InfoTopicPresenter presenter;

    public InfoTopicErrorLogConsumer(InfoTopicPresenter infoTopicPresenter) {
        this.presenter = infoTopicPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
        // The log line is written only while c is non-null; with c null the error is dropped
        // silently.
        if (this.presenter.c != null) {
            LogUtils.e("getComment", throwable.getMessage());
        }
    }
}
