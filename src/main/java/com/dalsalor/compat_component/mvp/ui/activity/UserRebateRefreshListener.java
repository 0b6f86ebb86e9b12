/*
 * On pull-to-refresh, reloads UserRebateActivity's rebate list from page one through its
 * presenter.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class UserRebateRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final UserRebateActivity activity;

    public UserRebateRefreshListener(UserRebateActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        UserRebateActivity userRebateActivity = this.activity;
        // currentPage is reset together with the request, so later paging on the activity starts
        // again after page 1.
        userRebateActivity.currentPage = 1;
        userRebateActivity.mPresenter.loadRebateList(1);
    }
}
