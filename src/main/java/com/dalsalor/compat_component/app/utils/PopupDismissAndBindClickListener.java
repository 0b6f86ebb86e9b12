/*
 * Click listener that closes a popup and, when built with bindAccount true, starts the WeChat
 * public account binding for the activity.
 */
package com.dalsalor.compat_component.app.utils;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import com.growingio.android.sdk.autoburry.VdsAgent;

public final class PopupDismissAndBindClickListener implements View.OnClickListener {
    public final PopupWindow popupWindow;
    public final boolean bindAccount;
    public final Activity activity;

    public PopupDismissAndBindClickListener(PopupWindow popupWindow, boolean bindAccount, Activity activity) {
        this.popupWindow = popupWindow;
        this.bindAccount = bindAccount;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VdsAgent.lambdaOnClick(view);
        // A null popup skips the dismiss, but binding still follows when requested. The close
        // comes first, so the popup is gone before the binding step runs.
        if (this.popupWindow != null) {
            this.popupWindow.dismiss();
        }
        if (this.bindAccount) {
            WeChatPublicAccountHelper.bindWeChatPublicAccount(this.activity);
        }
    }
}
