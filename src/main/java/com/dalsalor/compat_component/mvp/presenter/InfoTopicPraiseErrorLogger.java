/*
 * Logs a failed praise request's message at error level under the tag praise, but only while the
 * info-topic presenter still has a view; nothing is shown on screen.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;

import io.reactivex.functions.Consumer;

public final class InfoTopicPraiseErrorLogger implements Consumer {
    public final InfoTopicPresenter presenter;

    public InfoTopicPraiseErrorLogger(InfoTopicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        // Logging depends on the view being present, so an error that arrives after the view is
        // detached leaves no log entry.
        if (presenter.view != null)
            LogUtils.e("praise", throwable.getMessage());
    }
}
