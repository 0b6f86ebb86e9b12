package com.dalsalor.compat_component.mvp.ui.fragment;

import android.widget.Toast;

import com.dalsalor.compat_component.app.utils.ServiceCallback;

import app.sdk.SdkHelper;

public final class ReceiptCallback implements ServiceCallback {

    public final ReceiptConfirmHandler handler;

    public ReceiptCallback(ReceiptConfirmHandler handler) {
        this.handler = handler;
    }

    /**
     * Requests the status of the order recorded at the tap (selectedOrderId). With no order id
     * recorded only a toast appears.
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
