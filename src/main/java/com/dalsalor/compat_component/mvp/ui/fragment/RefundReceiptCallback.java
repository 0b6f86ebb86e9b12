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
     * Used from the refund warning prompt; resolves selectedPosition exactly as ReceiptCallback
     * does, so the position must index the current list, and a missing list only shows a toast.
     */
    @Override
    public void onSuccess() {
        if (handler.fragment.tradeListResult != null) {
            int index = handler.fragment.selectedPosition;
            //index 是adapter 索引
            String orderId = handler.fragment.tradeListResult.getDataPage().getResult().get(index).getOrderId();
            handler.fragment.d.fetchOrderStatus(orderId);
        } else {
            SdkHelper.showToast(Toast.LENGTH_SHORT, "确认收货失败，请刷新再试", handler.fragment.getActivity());
        }
    }

    @Override
    public void onFailure() {

    }
}
