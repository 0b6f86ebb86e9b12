/*
 * Closes the activity's real-name popup when the view is clicked, after reporting the click to
 * VdsAgent. realNamePopup must be non-null by then, or dismiss throws a NullPointerException.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class BuyAccountRealNameDismissClickListener implements View.OnClickListener {

    public final BuyAccountActivity activity;

    public BuyAccountRealNameDismissClickListener(BuyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public final void onClick(View v) {
        VdsAgent.onClick(this, v);
        activity.realNamePopup.dismiss();
    }
}
