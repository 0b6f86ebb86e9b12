package com.dalsalor.compat_component.mvp.ui.fragment;

import android.widget.Toast;

import com.dalsalor.compat_component.app.utils.ServiceCallback;

import app.sdk.SdkHelper;

public final class RefundReceiptCallback implements ServiceCallback {

    public final ReceiptConfirmHandler handler;

    public RefundReceiptCallback(ReceiptConfirmHandler handler) {
        this.handler = handler;
    }

    /**
     * Used from the refund warning prompt; sends selectedOrderId exactly as ReceiptCallback does,
     * and a missing order id only shows a toast.
     */
    @Override
    public void onSuccess() {
        if (handler.fragment.selectedOrderId != null) {
            String orderId = handler.fragment.selectedOrderId;
            handler.fragment.d.fetchOrderStatus(orderId);
        } else {
            SdkHelper.showToast(Toast.LENGTH_SHORT, "确认收货失败，请刷新再试", handler.fragment.getActivity());
        }
    }

    @Override
    public void onFailure() {

    }
}
