/*
 * On swipe-to-refresh, reloads the selectable voucher list through the presenter, using the
 * platform, game, amount and account that the activity currently holds.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class VoucherSelectRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final VoucherSelectListActivity activity;

    public VoucherSelectRefreshListener(VoucherSelectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.mPresenter.loadSelectableVouchers(activity.platformId, activity.gameId, activity.money, activity.account);
    }
}
