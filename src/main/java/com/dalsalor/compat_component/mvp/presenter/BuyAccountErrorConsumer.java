/*
 * Handles a failed BuyAccountPresenter request by showing a fixed toast on the presenter's view,
 * and does nothing when that view is null.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.jess.arms.mvp.IView;
import app.mvp.contract.BuyAccountView;
import io.reactivex.functions.Consumer;

public final class BuyAccountErrorConsumer implements Consumer {
    public final BuyAccountPresenter presenter;

    public BuyAccountErrorConsumer(BuyAccountPresenter buyAccountPresenter) {
        this.presenter = buyAccountPresenter;
    }

    @Override // Consumer
    public final void accept(Object obj) throws Exception {
        Throwable th = (Throwable) obj;
        IView indexView = this.presenter.view;
        // With no view attached, the error is dropped and no message is shown.
        if (indexView != null) {
            ((BuyAccountView) indexView).showToast("网络异常");
        }
    }
}
