/*
 * Handles a PropTradeListWaitDeliveryPresenter error by logging its message, then showing a fixed
 * error text on the view when one exists.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;
import com.jess.arms.mvp.IView;
import app.mvp.contract.PropTradeListWaitDeliveryView;
import io.reactivex.functions.Consumer;

public final class PropTradeListWaitDeliveryErrorConsumer implements Consumer {
    public final PropTradeListWaitDeliveryPresenter presenter;

    public PropTradeListWaitDeliveryErrorConsumer(PropTradeListWaitDeliveryPresenter propTradeListWaitDeliveryPresenter) {
        this.presenter = propTradeListWaitDeliveryPresenter;
    }

    @Override // Consumer
    public final void accept(Object obj) throws Exception {
        Throwable th = (Throwable) obj;
        // Logging happens before the null check, so the error is recorded even when no view is
        // attached.
        LogUtils.e("getAccount", th.getMessage());
        IView indexView = this.presenter.view;
        if (indexView != null) {
            ((PropTradeListWaitDeliveryView) indexView).showError("网络异常");
        }
    }
}
