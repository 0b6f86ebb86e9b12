/*
 * Handles a MainPresenter request error by showing a fixed toast through MainView, or does nothing
 * when the presenter has no view.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.jess.arms.mvp.IView;
import app.mvp.contract.MainView;
import io.reactivex.functions.Consumer;

public final class MainScanPackageErrorConsumer implements Consumer {
    public final MainPresenter presenter;

    public MainScanPackageErrorConsumer(MainPresenter mainPresenter) {
        this.presenter = mainPresenter;
    }

    @Override // Consumer
    public final void accept(Object obj) throws Exception {
        Throwable th = (Throwable) obj;
        IView indexView = this.presenter.view;
        // The cast to MainView throws at run time if the presenter's view is of another type.
        if (indexView != null) {
            ((MainView) indexView).showToast("网络异常");
        }
    }
}
