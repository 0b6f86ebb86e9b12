/*
 * Closes ToBalanceActivity's popup when the view this listener is attached to is tapped.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class ToBalanceDismissClickListener implements View.OnClickListener {
    public final ToBalanceActivity activity;

    public ToBalanceDismissClickListener(ToBalanceActivity activity) {
        this.activity = activity;
    }

    @Instrumented
    @Override
    public void onClick(View v) {
        // The GrowingIO agent is given the click first, and then the popup stored in popupWindow
        // is dismissed.
        VdsAgent.onClick(this, v);
        activity.popupWindow.dismiss();
    }
}
