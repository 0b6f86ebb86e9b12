/*
 * On pull-to-refresh, restarts RechargeGameSearchActivity's search from page one. It requests both
 * the paged game search and the device-based search for the current search text.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.common.utils.AppParamsUtils;

public final class RechargeGameSearchRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final RechargeGameSearchActivity activity;

    public RechargeGameSearchRefreshListener(RechargeGameSearchActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        RechargeGameSearchActivity rechargeGameSearchActivity = this.activity;
        // currentPage is reset here so that the scroll listener's next-page logic continues from
        // page 2.
        rechargeGameSearchActivity.currentPage = 1;
        rechargeGameSearchActivity.mPresenter.searchGames(1, rechargeGameSearchActivity.searchText);
        // The device search takes the IMEI instead of a page number, so it is not paged.
        rechargeGameSearchActivity.mPresenter.searchGamesForDevice(AppParamsUtils.getIMEI(), rechargeGameSearchActivity.searchText);
    }
}
