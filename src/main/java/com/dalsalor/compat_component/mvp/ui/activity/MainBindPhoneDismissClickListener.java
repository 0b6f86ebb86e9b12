/*
 * Closes MainActivity's bind-phone popup when the view this listener is attached to is tapped.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class MainBindPhoneDismissClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainBindPhoneDismissClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Instrumented
    @Override
    public void onClick(View v) {
        // The GrowingIO agent sees the click first, then the popup is dismissed through the
        // activity's field.
        VdsAgent.onClick(this, v);
        activity.bindPhonePopup.dismiss();
    }
}
