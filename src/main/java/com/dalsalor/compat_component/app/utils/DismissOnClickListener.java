package com.dalsalor.compat_component.app.utils;

import android.view.View;
import android.widget.PopupWindow;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class DismissOnClickListener implements View.OnClickListener {
    public final ServiceCallback presenter;
    public final PopupWindow popup;

    public DismissOnClickListener(ServiceCallback serviceCallback, PopupWindow popup) {
        this.presenter = serviceCallback;
        this.popup = popup;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        // Tracking is recorded first; the success callback runs before the popup this button
        // belongs to is dismissed.
        VdsAgent.onClick(this, view);
        this.presenter.onSuccess();
        this.popup.dismiss();
    }
}
