package com.dalsalor.compat_component.app.utils;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class PopupCloseClickListener implements View.OnClickListener {
    public final ServiceCallback callback;

    public PopupCloseClickListener(ServiceCallback serviceCallback) {
        this.callback = serviceCallback;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Closing counts as failure for the callback. ConfirmPopupUtils.popup is shared and static
        // and must be non-null when this runs.
        this.callback.onFailure();
        ConfirmPopupUtils.popup.dismiss();
    }
}
