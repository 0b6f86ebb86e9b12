/*
 * An error consumer for praise requests that only logs the throwable's message under the tag
 * praise. Nothing is shown to the user, and the log is written only while the presenter still has
 * a view.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;

import io.reactivex.functions.Consumer;

public final class SingleInfoTopicPraiseErrorConsumer implements Consumer {
    public final SingleInfoTopicPresenter presenter;

    public SingleInfoTopicPraiseErrorConsumer(SingleInfoTopicPresenter singleInfoTopicPresenter) {
        this.presenter = singleInfoTopicPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
        if (this.presenter.view != null) {
            LogUtils.e("praise", throwable.getMessage());
        }
    }
}
