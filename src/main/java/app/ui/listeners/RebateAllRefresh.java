/*
 * Pull-to-refresh listener for the rebate list that resets currentPage to 1 and asks the presenter
 * for page 1.
 */
package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.compat_component.mvp.ui.fragment.RebateAllListFragment;

public final class RebateAllRefresh implements SwipeRefreshLayout.OnRefreshListener {
    public final RebateAllListFragment fragment;

    public RebateAllRefresh(RebateAllListFragment rebateAllListFragment) {
        this.fragment = rebateAllListFragment;
    }

    @Override
    public final void onRefresh() {
        RebateAllListFragment rebateAllListFragment = this.fragment;
        // currentPage is set before the call, so the fragment's counter already names the page
        // being reloaded.
        rebateAllListFragment.currentPage = 1;
        rebateAllListFragment.presenter.loadAllRebates(1);
    }
}
