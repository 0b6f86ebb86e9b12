/*
 * Error callback for PropTradeListWaitDeliveryPresenter that reports any Throwable as a fixed
 * network-error message through showError, not a toast, while the view is attached.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.PropTradeListWaitDeliveryView;
import io.reactivex.functions.Consumer;
import com.jess.arms.mvp.IView;

public final class PropTradeWaitDeliveryErrorConsumer implements Consumer {
    public final PropTradeListWaitDeliveryPresenter presenter;

    public PropTradeWaitDeliveryErrorConsumer(PropTradeListWaitDeliveryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        PropTradeListWaitDeliveryPresenter presenter = this.presenter;
        Throwable it = (Throwable) obj;
        // Without the null check, an error arriving after the view detached would throw; the cast
        // reaches showError on PropTradeListWaitDeliveryView.
        IView view = presenter.rootView;
        if (view != null) {
            ((PropTradeListWaitDeliveryView) view).showError("网络异常");
        }
    }
}
