package com.dalsalor.compat_component.app.utils;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class DismissOnClickListener implements View.OnClickListener {
    public final ServiceCallback presenter;

    public DismissOnClickListener(ServiceCallback serviceCallback) {
        this.presenter = serviceCallback;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        // Tracking is recorded first; the success callback runs before the shared static popup is
        // dismissed.
        VdsAgent.onClick(this, view);
        this.presenter.onSuccess();
        ConfirmPopupUtils.popup.dismiss();
    }
}
