/*
 * Turns a message code into a yes/no confirmation popup anchored on the fragment's rl_father,
 * first dismissing any popup already showing. Code 0 shows a plain prompt answered by
 * ConfirmReceiptCallback, and code 1 shows an HTML-styled one answered by ManualConfirmCallback.
 * Both callbacks reach back through this handler's fragment for the stored order id.
 */
package com.dalsalor.compat_component.mvp.ui.fragment;

import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.utils.ConfirmPopupUtils;

// 0: plain receipt confirmation, 1: confirmation that also cancels an open refund
public final class DeliveryHandler extends Handler {
    public final PropTradeListWaitDeliveryFragment fragment;

    public DeliveryHandler(PropTradeListWaitDeliveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Codes other than 0 and 1 fall through with no popup.
        switch (msg.what) {
            case 0:
                if (ConfirmPopupUtils.isPopupShowing()) {
                    ConfirmPopupUtils.dismissPopup();
                }
                String mess = "是否确认已收货？";
                ConfirmPopupUtils.showConfirmPopup(fragment.getActivity(), R.layout.pop_no_yes_title, mess, fragment.rl_father, new ConfirmReceiptCallback(this));
                break;
            case 1:
                if (ConfirmPopupUtils.isPopupShowing()) {
                    ConfirmPopupUtils.dismissPopup();
                }
                // Html.fromHtml turns the font tags into coloured spans, which is why this case
                // passes a Spanned to showSpannedPopup with its own layout.
                Spanned mSpannedMess = Html.fromHtml("<font color=\"#141C20\">该订单对应未完成的</font><font color=\"#FF5F1C\">退款单</font><font color=\"#141C20\">，手动确收成功将</font><font color=\"#FF5F1C\">自动取消</font><font color=\"#141C20\">对应的退款单，是否确认手动确收？</font>");
                ConfirmPopupUtils.showSpannedPopup(fragment.getActivity(), R.layout.pop_no_yes_prop_title, mSpannedMess, fragment.rl_father, new ManualConfirmCallback(this));
                break;
        }
    }
}
