/*
 * Reloads the wait-select-prize rebate list from its first page on pull-to-refresh, resetting the
 * fragment's pageIndex to 1 before asking the presenter for it.
 */
package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.compat_component.mvp.ui.fragment.RebateWaitSelectPrizeFragment;

public final class RebateSelectPrizeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final RebateWaitSelectPrizeFragment fragment;

    public RebateSelectPrizeRefreshListener(RebateWaitSelectPrizeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        RebateWaitSelectPrizeFragment self = this.fragment;
        self.pageIndex = 1;
        // Only the page index is sent; no page size is passed with this request.
        self.presenter.loadWaitSelectRebates(self.pageIndex);
    }
}
