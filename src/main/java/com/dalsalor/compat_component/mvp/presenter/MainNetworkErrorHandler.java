/*
 * An RxJava Consumer for a MainPresenter's failures. It ignores the error's content and shows a
 * fixed network-error toast through the presenter's c.
 */
package com.dalsalor.compat_component.mvp.presenter;

import io.reactivex.functions.Consumer;

public final class MainNetworkErrorHandler implements Consumer {

    public final MainPresenter mainPresenter;

    public MainNetworkErrorHandler(MainPresenter mainPresenter) {
        this.mainPresenter = mainPresenter;
    }

    @Override
    public final void accept(Object error) throws Exception {
        // The toast is skipped when c is null, so no exception is thrown.
        if (mainPresenter.c != null) {
            mainPresenter.c.showToast("网络异常");
        }
    }

}
