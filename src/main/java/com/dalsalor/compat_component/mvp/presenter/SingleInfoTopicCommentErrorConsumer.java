/*
 * RxJava error callback for SingleInfoTopicPresenter that logs the Throwable's message under the
 * tag comment, but only while presenter.c is non-null.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;

import io.reactivex.functions.Consumer;

public final class SingleInfoTopicCommentErrorConsumer implements Consumer {
    public final SingleInfoTopicPresenter presenter;

    public SingleInfoTopicCommentErrorConsumer(SingleInfoTopicPresenter singleInfoTopicPresenter) {
        this.presenter = singleInfoTopicPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable th = (Throwable) obj;
        // The null check gates the log itself, so with c null the error leaves no trace.
        if (this.presenter.c != null) {
            LogUtils.e("comment", th.getMessage());
        }
    }
}
