/*
 * On swipe-to-refresh, resets the recharge record list to page 1 and asks the presenter to load
 * that page for the current user with the activity's page size.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.common.utils.AppParamsUtils;

public final class RechargeRecordRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final RechargeRecordActivity activity;

    public RechargeRecordRefreshListener(RechargeRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // The page number is reset on the activity, so the scroll listener's later page increments
        // start again from 1.
        activity.currentPage = 1;
        activity.mPresenter.loadRechargeRecords(AppParamsUtils.getAppUserId(), activity.currentPage, activity.pageSize);
    }
}
