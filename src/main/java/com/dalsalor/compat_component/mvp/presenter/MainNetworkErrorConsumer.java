/*
 * Shows the fixed network-error toast on the main view for any stream error, ignoring the error's
 * detail, and does nothing if the view is null.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.MainView;
import io.reactivex.functions.Consumer;

public final class MainNetworkErrorConsumer implements Consumer {
    public final MainPresenter presenter;

    public MainNetworkErrorConsumer(MainPresenter mainPresenter) {
        this.presenter = mainPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        MainView mainView = this.presenter.view;
        if (mainView != null) {
            mainView.showToast("网络异常");
        }
    }
}
