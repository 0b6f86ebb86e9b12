/*
 * Click handler for a popup's confirm button and the counterpart of CancelClickListener: it
 * reports the click to VdsAgent, calls onSuccess on the given ServiceCallback, then dismisses its
 * PopupWindow; showSpannedPopup attaches one to tv_confirm.
 */
package com.dalsalor.compat_component.app.utils;

import android.view.View;
import android.widget.PopupWindow;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class ConfirmClickListener implements View.OnClickListener {
    public final ServiceCallback callback;
    public final PopupWindow popup;


    public ConfirmClickListener(ServiceCallback callback, PopupWindow popup) {
        this.callback = callback;
        this.popup = popup;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Calls onSuccess before dismissing the popup this button belongs to.
        this.callback.onSuccess();
        this.popup.dismiss();
    }
}
