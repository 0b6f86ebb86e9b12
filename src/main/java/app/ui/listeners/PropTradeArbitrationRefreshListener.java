package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.compat_component.mvp.ui.fragment.PropTradeListArbitrationFragment;

/**
 * Pull-to-refresh on the arbitration trade list resets the fragment's page to 1 and reloads the
 * first page, passing the fragment's pendingPage as the second argument.
 */
public final class PropTradeArbitrationRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PropTradeListArbitrationFragment fragment;

    public PropTradeArbitrationRefreshListener(PropTradeListArbitrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // The reset comes before the request so later paging counts up from page 1.
        fragment.page = 1;
        fragment.presenter.loadArbitrationList(1, fragment.pendingPage);
    }
}
