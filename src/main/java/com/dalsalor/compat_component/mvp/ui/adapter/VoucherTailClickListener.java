package com.dalsalor.compat_component.mvp.ui.adapter;

import android.view.View;

/**
 * A click on a usable voucher's tail toggles its details, as the expand button does.
 */
public final class VoucherTailClickListener implements View.OnClickListener {
    public final VoucherSelectYesListAdapter.ViewHolder holder;

    public VoucherTailClickListener(VoucherSelectYesListAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        holder.expand_collapse.performClick();
    }
}
