/*
 * Error callback for BuyAccountPresenter requests that ignores the Throwable's content and toasts
 * a fixed network-error message if the view is still attached.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.BuyAccountView;
import io.reactivex.functions.Consumer;
import com.jess.arms.mvp.IView;

public final class BuyAccountDetailsErrorConsumer implements Consumer {
    public final BuyAccountPresenter presenter;

    public BuyAccountDetailsErrorConsumer(BuyAccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        BuyAccountPresenter presenter = this.presenter;
        Throwable it = (Throwable) obj;
        // rootView is a generic IView, so it is cast to BuyAccountView to reach showToast; the
        // null check skips the toast once the view is gone.
        IView view = presenter.rootView;
        if (view != null) {
            ((BuyAccountView) view).showToast("网络异常");
        }
    }
}
