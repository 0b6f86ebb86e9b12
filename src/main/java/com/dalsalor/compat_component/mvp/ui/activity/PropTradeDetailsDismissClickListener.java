/*
 * On click, closes the trade details screen's low-balance popup and does nothing more; the click
 * goes to VdsAgent first. The recharge choice is handled by a separate listener.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class PropTradeDetailsDismissClickListener implements View.OnClickListener {

    public final PropTradeDetailsActivity activity;

    public PropTradeDetailsDismissClickListener(PropTradeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        activity.balanceLackPopup.dismiss();
    }
}
