/*
 * Implements endless paging for RechargeGameSearchActivity's results. When the scroll view reaches
 * its exact bottom, it either advances currentPage and asks the presenter for that page, or marks
 * the adapter as having no more pages. Both paths set gameAdapter.loadMoreState and call
 * notifyDataSetChanged. currentPage, totalPages and searchText live on the activity; the refresh
 * listener resets currentPage to 1.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.annotation.SuppressLint;

import androidx.core.widget.NestedScrollView;

import com.dalsalor.compat_component.app.view.ObservableScrollView;

public final class RechargeGameSearchScrollListener implements ObservableScrollView.ScrollViewListener {
    public final RechargeGameSearchActivity activity;

    public RechargeGameSearchScrollListener(RechargeGameSearchActivity activity) {
        this.activity = activity;
    }

    @Override // com.dalsalor.compat_component.app.view.ObservableScrollView.ScrollViewListener
    public final void onScrollStop(boolean z) {
    }

    @Override // com.dalsalor.compat_component.app.view.ObservableScrollView.ScrollViewListener
    @SuppressLint({"RestrictedApi"})
    public final void onScrollChanged(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
        RechargeGameSearchActivity rechargeGameSearchActivity = this.activity;
        // A null scroll view is ignored.
        if (nestedScrollView == null) {
            return;
        }
        // Scrolled to the bottom: load the next page, or show that there is no more
        if (nestedScrollView.getHeight() + nestedScrollView.getScrollY() == nestedScrollView.computeVerticalScrollRange()) {
            // Example: with currentPage 2 and totalPages 3, the state becomes 1, the page becomes
            // 3 and page 3 is requested. At the next bottom, 3 is not below 3, so the state
            // becomes 2.
            int i5 = rechargeGameSearchActivity.currentPage;
            if (i5 < rechargeGameSearchActivity.totalPages) {
                // notifyDataSetChanged follows each state change so that the list is rebound with
                // the new loadMoreState.
                rechargeGameSearchActivity.gameAdapter.loadMoreState = 1;
                rechargeGameSearchActivity.gameAdapter.notifyDataSetChanged();
                // The page is incremented before the call, so the presenter receives the next page
                // number.
                rechargeGameSearchActivity.currentPage++;
                rechargeGameSearchActivity.mPresenter.searchGames(rechargeGameSearchActivity.currentPage, rechargeGameSearchActivity.searchText);
            } else if (i5 >= rechargeGameSearchActivity.totalPages) {
                rechargeGameSearchActivity.gameAdapter.loadMoreState = 2;
                rechargeGameSearchActivity.gameAdapter.notifyDataSetChanged();
            }
        }
    }
}
