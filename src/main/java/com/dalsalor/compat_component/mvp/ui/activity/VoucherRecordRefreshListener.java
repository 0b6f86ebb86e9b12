/*
 * On pull-to-refresh, resets the activity's page counter to 1 and asks the presenter for page 1,
 * so the list reloads from the start.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class VoucherRecordRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final VoucherRecordActivity activity;

    public VoucherRecordRefreshListener(VoucherRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.currentPage = 1;
        activity.mPresenter.loadVoucherRecords(1);
    }
}
