package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.compat_component.mvp.ui.fragment.RebateHasGiveListFragment;

/**
 * Pull-to-refresh on the given-rebate list resets currentPage to 1 and reloads page 1.
 */
public final class RebateHasGiveRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final RebateHasGiveListFragment fragment;

    public RebateHasGiveRefreshListener(RebateHasGiveListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // The reset comes before the request so later page loads count up from the first page.
        fragment.currentPage = 1;
        fragment.presenter.loadGivenRebates(1);
    }
}
