/*
 * Closes the set-password popup of a PropTradeDetailsActivity when the bound view is clicked,
 * after reporting the click to VdsAgent.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * Click that closes the activity's setPwdPopup. The click is reported to VdsAgent first.
 */
public final class PropTradeDetailsSetPasswordDismissClickListener implements View.OnClickListener {

    public final PropTradeDetailsActivity activity;

    public PropTradeDetailsSetPasswordDismissClickListener(PropTradeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public final void onClick(View v) {
        VdsAgent.onClick(this, v);
        // setPwdPopup is read at click time, so the popup must already exist then;
        // PopupWindow.dismiss also runs any dismiss listener set on it.
        activity.setPwdPopup.dismiss();
    }
}
