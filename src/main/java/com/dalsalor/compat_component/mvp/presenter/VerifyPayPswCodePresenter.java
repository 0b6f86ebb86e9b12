package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.OrderModel2;
import app.mvp.contract.OrderStatusView;

/**
 * This presenter issues no requests of its own. onDestroy only calls the base cleanup.
 */
public class VerifyPayPswCodePresenter extends BasePresenter<OrderModel2, OrderStatusView> {

    public VerifyPayPswCodePresenter(OrderModel2 model, OrderStatusView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
