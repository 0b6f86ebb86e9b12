package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.compat_component.mvp.ui.fragment.RebateWaitGiveListFragment;

/**
 * Pull-to-refresh on the wait-give rebate list resets pageIndex to 1 and asks the presenter for
 * page 1.
 */
public final class RebateWaitGiveRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final RebateWaitGiveListFragment fragment;

    public RebateWaitGiveRefreshListener(RebateWaitGiveListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // pageIndex is reset first, so any later next-page request starts counting from page 1.
        fragment.pageIndex = 1;
        fragment.presenter.loadWaitGiveRebates(1);
    }
}
