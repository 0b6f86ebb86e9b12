/*
 * Adds load-more paging to the recharge record list. onScrolled saves the last visible position on
 * the activity. When scrolling stops and that position is the adapter's last item, the next page
 * is requested if any are left. The adapter's loadMoreState is set to 1 while a page is loading
 * and to 2 once all pages are loaded.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.utils.AppParamsUtils;

public final class RechargeRecordScrollListener extends RecyclerView.OnScrollListener {

    public final RechargeRecordActivity activity;

    public RechargeRecordScrollListener(RechargeRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }

        // Example: with 20 items, a last visible index of 19 triggers loading, while 18 does not.
        if (activity.pageIndex + 1 == activity.adapter.getItemCount()) {
            if (activity.currentPage < activity.totalPages) {
                activity.adapter.loadMoreState = 1;
                activity.adapter.notifyDataSetChanged();
                activity.currentPage++;
                if (activity.mPresenter != null) {
                    activity.mPresenter.loadRechargeRecords(AppParamsUtils.getAppUserId(), activity.currentPage, activity.pageSize);
                }
            } else {
                activity.adapter.loadMoreState = 2;
                activity.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Updated on every scroll step, so the idle check above uses the position from the last
        // movement.
        activity.pageIndex = activity.layoutManager.findLastVisibleItemPosition();
    }
}
