/*
 * Logs a stream error's message under the getXjhuiList tag, only while the presenter's view is
 * non-null, and never shows anything to the user.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;
import io.reactivex.functions.Consumer;

public final class SingleInfoTopicErrorConsumer implements Consumer {
    public final SingleInfoTopicPresenter presenter;

    public SingleInfoTopicErrorConsumer(SingleInfoTopicPresenter singleInfoTopicPresenter) {
        this.presenter = singleInfoTopicPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable error = (Throwable) obj;
        if (this.presenter.view != null) {
            LogUtils.e("getXjhuiList", error.getMessage());
        }
    }
}
