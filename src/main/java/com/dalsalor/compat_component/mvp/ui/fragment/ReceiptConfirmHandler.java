/*
 * Shows the receipt confirmation prompt asked for by the fragment's showJudgeOrderResult: message
 * 0 shows a plain question answered through ReceiptCallback, and message 1 shows a coloured
 * warning that an open refund will be cancelled, answered through RefundReceiptCallback. A confirm
 * popup already showing is dismissed first, so only one is on screen.
 */
package com.dalsalor.compat_component.mvp.ui.fragment;

import android.os.Handler;
import android.os.Message;
import android.text.Html;

import androidx.annotation.NonNull;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.utils.ConfirmPopupUtils;

public final class ReceiptConfirmHandler extends Handler {

    private static final int DEFAULT_INDEX = 0;
    public final PropTradeListWaitPayFragment fragment;

    public ReceiptConfirmHandler(PropTradeListWaitPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        // Any what value other than 0 or 1 is ignored.
        switch (msg.what) {
            case DEFAULT_INDEX:
            /*出现默认的弹出框*/
                if (ConfirmPopupUtils.isPopupShowing()) {
                    ConfirmPopupUtils.dismissPopup();
                }
                ConfirmPopupUtils.showConfirmPopup(fragment.getActivity(), R.layout.pop_no_yes_title, "是否确认已收货？", fragment.rl_father, new ReceiptCallback(this));
                break;
            case 1:
                if (ConfirmPopupUtils.isPopupShowing()) {
                    ConfirmPopupUtils.dismissPopup();
                }

                // Html.fromHtml turns these font tags into coloured spans for showSpannedPopup.
                String tipInfo = "<font color=\"#141C20\">该订单对应未完成的</font>" +
                        "<font color=\"#FF5F1C\">退款单</font>" +
                        "<font color=\"#141C20\">，手动确收成功将</font>" +
                        "<font color=\"#FF5F1C\">自动取消</font>" +
                        "<font color=\"#141C20\">对应的退款单，是否确认手动确收？</font>";

                ConfirmPopupUtils.showSpannedPopup(fragment.getActivity(), R.layout.pop_no_yes_prop_title,Html.fromHtml(tipInfo), fragment.rl_father, new RefundReceiptCallback(this));
                break;
        }
    }
}
