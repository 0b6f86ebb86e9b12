/*
 * Forwards a click to the holder's expand_collapse view through performClick, so tapping elsewhere
 * on a voucher row toggles it as if that control were tapped; VdsAgent is notified first.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class ExpandClickListener implements View.OnClickListener {
    public final VoucherSelectYesListAdapter.ViewHolder holder;

    public ExpandClickListener(VoucherSelectYesListAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this,v);
        holder.expand_collapse.performClick();
    }
}
