/*
 * Handles an error from the main screen's change-bind request: if the presenter still holds a
 * view, it shows a fixed toast message, and otherwise nothing happens.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.MainView;

import io.reactivex.functions.Consumer;

public final class MainChangeBindErrorConsumer implements Consumer {

    public final MainPresenter presenter;

    public MainChangeBindErrorConsumer(MainPresenter mainPresenter) {
        this.presenter = mainPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable  t = (Throwable) obj;
        if ((MainView) presenter.c != null){
            ((MainView) presenter.c).showToast("网络异常");
        }

    }
}
