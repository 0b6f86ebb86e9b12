/*
 * Forwards a click on any view to the expand_collapse button of a voucher list view holder, so the
 * expand toggle runs as if the button itself were tapped.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.view.View;

public final class VoucherExpandClickListener implements View.OnClickListener {
    public final VoucherSelectNoListAdapter.ViewHolder holder;

    public VoucherExpandClickListener(VoucherSelectNoListAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        holder.expand_collapse.performClick();
    }
}
