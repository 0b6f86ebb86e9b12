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
     * Requests the status of the order at selectedPosition; that position must still be valid in
     * the current list. With no list loaded only a toast appears.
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
