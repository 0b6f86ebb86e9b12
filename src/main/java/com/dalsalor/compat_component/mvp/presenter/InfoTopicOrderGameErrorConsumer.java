/*
 * Error callback for InfoTopicPresenter that prints the stack trace and, while the view is
 * attached, logs the message under the orderGame tag; nothing is shown to the user.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;
import io.reactivex.functions.Consumer;

public final class InfoTopicOrderGameErrorConsumer implements Consumer {
    public final InfoTopicPresenter presenter;

    public InfoTopicOrderGameErrorConsumer(InfoTopicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        InfoTopicPresenter presenter = this.presenter;
        Throwable it = (Throwable) obj;
        // The stack trace prints even when rootView is null; only the log call depends on the
        // view.
        it.printStackTrace();
        if (presenter.rootView != null) {
            LogUtils.e("orderGame", it.getMessage());
        }
    }
}
