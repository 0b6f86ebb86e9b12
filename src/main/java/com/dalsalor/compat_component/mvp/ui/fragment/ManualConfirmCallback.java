package com.dalsalor.compat_component.mvp.ui.fragment;

import com.dalsalor.compat_component.app.utils.ServiceCallback;
import com.dalsalor.compat_component.mvp.model.entity.PropTradeListResult;

import app.sdk.SdkHelper;

public final class ManualConfirmCallback implements ServiceCallback {
    public final DeliveryHandler handler;

    public ManualConfirmCallback(DeliveryHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onSuccess() {
        PropTradeListResult result = handler.fragment.tradeListResult;
        if (result != null) {
            // selectedPosition indexes the merged list, including appended pages; the result's
            // data page must be non-null.
            handler.fragment.getPresenter().loadOrderStatus(result.getDataPage().getResult().get(handler.fragment.selectedPosition).getOrderId());
        } else {
            // No loaded list means there is no order id to send, so the user is asked to refresh.
            SdkHelper.showToast(0, "确认收货失败，请刷新再试", handler.fragment.getActivity());
        }
    }

    @Override
    public final void onFailure() {
    }
}
