package com.dalsalor.compat_component.mvp.ui.fragment;

import com.dalsalor.compat_component.app.utils.ServiceCallback;

import app.sdk.SdkHelper;

public final class ConfirmReceiptCallback implements ServiceCallback {
    public final DeliveryHandler handler;

    public ConfirmReceiptCallback(DeliveryHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onSuccess() {
        String orderId = handler.fragment.selectedOrderId;
        if (orderId != null) {
            // The order id was recorded at the tap, so a reload since then does not change it.
            handler.fragment.getPresenter().loadOrderStatus(orderId);
        } else {
            // No order id was recorded, so there is none to send and the user is asked to refresh.
            SdkHelper.showToast(0, "确认收货失败，请刷新再试", handler.fragment.getActivity());
        }
    }

    @Override
    public final void onFailure() {
    }
}
