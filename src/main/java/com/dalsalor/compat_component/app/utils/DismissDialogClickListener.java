/*
 * Click handler that reports the click to the GrowingIO agent and then dismisses the popup held in
 * PopupHolder's static field.
 */
package com.dalsalor.compat_component.app.utils;

import android.view.View;

import com.dalsalor.compat_component.mvp.ui.activity.TipConfirmListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class DismissDialogClickListener implements View.OnClickListener {

    public final TipConfirmListener owner;

    public DismissDialogClickListener(TipConfirmListener tipConfirmListener) {
        this.owner = tipConfirmListener;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Throws NullPointerException here if owner is null, before the popup is dismissed.
        owner.getClass();
        PopupHolder.popupWindow.dismiss();
    }

}
