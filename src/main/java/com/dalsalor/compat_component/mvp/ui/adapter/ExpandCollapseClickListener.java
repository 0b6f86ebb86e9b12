/*
 * Forwards a click on a voucher history row to that row's expand_collapse button, so the attached
 * view toggles the expandable text exactly as the button does. It reports the click to VdsAgent
 * first.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class ExpandCollapseClickListener implements View.OnClickListener {

    public final VoucherHisListAdapter.ViewHolder holder;

    public ExpandCollapseClickListener(VoucherHisListAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        holder.expand_collapse.performClick();
    }


}
