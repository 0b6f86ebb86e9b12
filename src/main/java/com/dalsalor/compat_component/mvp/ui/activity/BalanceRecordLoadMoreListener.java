/*
 * Load-more callback for the balance record list that fetches the next page through the activity's
 * presenter.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class BalanceRecordLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final BalanceRecordActivity activity;

    public BalanceRecordLoadMoreListener(BalanceRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMoreRequested() {
        // The activity's shared counter is raised before the call, so after page 1 the presenter
        // is asked for page 2.
        activity.pageNumber++;
        activity.presenter.loadBalanceRecord(activity.pageNumber,false);
    }
}
