/*
 * Pull-to-refresh on the append rebate list resets currentPage to 1 and reloads the first page
 * through the presenter.
 */
package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.compat_component.mvp.ui.fragment.RebateAppendListFragmentFragment;

public final class RebateAppendRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final RebateAppendListFragmentFragment fragment;

    public RebateAppendRefreshListener(RebateAppendListFragmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // The page counter is reset before the request, so paging after a refresh starts from page
        // 1.
        fragment.currentPage = 1;
        fragment.presenter.loadAppendRebates(1);
    }
}
