/*
 * Load-more paging for UserRebateActivity's list. onScrolled keeps the last visible position in
 * pageSize. When scrolling stops on the adapter's last item and no load is running, the listener
 * either sets the adapter's done state once currentPage reaches totalPages, or sets the loading
 * state, advances currentPage and asks the presenter for the next page.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

public final class UserRebateScrollListener extends RecyclerView.OnScrollListener {
    public final UserRebateActivity activity;

    public UserRebateScrollListener(UserRebateActivity userRebateActivity) {
        this.activity = userRebateActivity;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        UserRebateActivity userRebateActivity = this.activity;
        // pageSize + 1 == getItemCount holds only when the last item is visible; with 21 items the
        // last visible position must be 20.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && userRebateActivity.pageSize + 1 == userRebateActivity.rebateAdapter.getItemCount() && !userRebateActivity.loadingMore) {
            if (userRebateActivity.currentPage >= userRebateActivity.totalPages) {
                // loadState is changed and then the whole adapter is redrawn with
                // notifyDataSetChanged.
                userRebateActivity.rebateAdapter.loadState = 2;
                userRebateActivity.rebateAdapter.notifyDataSetChanged();
            } else {
                userRebateActivity.rebateAdapter.loadState = 1;
                userRebateActivity.rebateAdapter.notifyDataSetChanged();
                userRebateActivity.currentPage++;
                // loadingMore is set before the request, so another idle event cannot request the
                // same page again.
                userRebateActivity.loadingMore = true;
                userRebateActivity.mPresenter.loadRebateList(userRebateActivity.currentPage);
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        UserRebateActivity userRebateActivity = this.activity;
        // Runs on every scroll step, so pageSize holds the latest last-visible position when the
        // idle state arrives.
        userRebateActivity.pageSize = userRebateActivity.layoutManager.findLastVisibleItemPosition();
    }
}
