/*
 * Reacts to a failed main-presenter request by showing a fixed error toast when a view is
 * attached; the throwable's type and message are ignored.
 */
package com.dalsalor.compat_component.mvp.presenter;

import io.reactivex.functions.Consumer;

public final class MainErrorConsumer9 implements Consumer {
    public final MainPresenter presenter;

    public MainErrorConsumer9(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable)o;
        if (presenter.view != null)
            presenter.view.showToast("网络异常");

    }
}
