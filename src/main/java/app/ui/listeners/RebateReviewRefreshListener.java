package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.compat_component.mvp.ui.fragment.RebateReviewListFragment;

/**
 * Pull-to-refresh on the rebate review list resets currentPage to 1 and reloads the first page.
 */
public final class RebateReviewRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final RebateReviewListFragment fragment;

    public RebateReviewRefreshListener(RebateReviewListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // Resetting before the request keeps later paging aligned with the freshly loaded first
        // page.
        fragment.currentPage = 1;
        fragment.presenter.loadReviewRebates(1);
    }
}
