/*
 * Closes the given popup on click and, if bindAccount is true, passes the activity to
 * WeChatPublicAccountHelper to bind the public account. Its behaviour matches
 * PopupDismissAndBindClickListener.
 */
package com.dalsalor.compat_component.app.utils;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import com.growingio.android.sdk.autoburry.VdsAgent;

public final class PopupDismissClickListener implements View.OnClickListener {
    public final PopupWindow popupWindow;
    public final boolean bindAccount;
    public final Activity activity;

    public PopupDismissClickListener(PopupWindow popupWindow, boolean bindAccount, Activity activity) {
        this.popupWindow = popupWindow;
        this.bindAccount = bindAccount;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VdsAgent.lambdaOnClick(view);
        // Null is tolerated here; with no popup, the click goes straight to the optional binding
        // step.
        if (this.popupWindow != null) {
            this.popupWindow.dismiss();
        }
        if (this.bindAccount) {
            WeChatPublicAccountHelper.bindWeChatPublicAccount(this.activity);
        }
    }
}
