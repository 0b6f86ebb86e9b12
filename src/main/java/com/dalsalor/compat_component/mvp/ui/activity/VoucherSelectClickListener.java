/*
 * Click handler that closes the voucher list's tip popup, first reporting the click to the
 * GrowingIO VdsAgent.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class VoucherSelectClickListener implements View.OnClickListener {
    public final VoucherSelectListActivity activity;

    public VoucherSelectClickListener(VoucherSelectListActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        // The activity's tipPopup field must be set before any click arrives, since it is
        // dismissed without a null check.
        activity.tipPopup.dismiss();
    }
}
