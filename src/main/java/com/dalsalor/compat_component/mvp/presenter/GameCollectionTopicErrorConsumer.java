/*
 * Handles a failed game-collection-topic request by printing the stack trace and then, if the
 * presenter still has a view, showing a fixed error toast.
 */
package com.dalsalor.compat_component.mvp.presenter;

import io.reactivex.functions.Consumer;

public final class GameCollectionTopicErrorConsumer implements Consumer {
    public final GameCollectionTopicPresenter presenter;

    public GameCollectionTopicErrorConsumer(GameCollectionTopicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        ((Throwable) o).printStackTrace();
        if (this.presenter.view != null)
            this.presenter.view.showToast("网络异常");
    }
}
