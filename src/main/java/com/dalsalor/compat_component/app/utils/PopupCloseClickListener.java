/*
 * Click listener for a popup's close button: it reports the click to the tracking agent, then
 * signals failure to a ServiceCallback before dismissing the popup.
 */
package com.dalsalor.compat_component.app.utils;

import android.view.View;
import android.widget.PopupWindow;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class PopupCloseClickListener implements View.OnClickListener {
    public final ServiceCallback callback;
    public final PopupWindow popup;

    public PopupCloseClickListener(ServiceCallback serviceCallback, PopupWindow popup) {
        this.callback = serviceCallback;
        this.popup = popup;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        // Reported first, so the click is tracked even if onFailure throws.
        VdsAgent.onClick(this, view);
        // Closing counts as failure for the callback, then the popup this button belongs to closes.
        this.callback.onFailure();
        this.popup.dismiss();
    }
}
