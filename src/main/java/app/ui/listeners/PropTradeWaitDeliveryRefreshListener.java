package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.compat_component.mvp.ui.fragment.PropTradeListWaitDeliveryFragment;

/**
 * Pull-to-refresh on the wait-delivery trade list resets currentPage to 1 and requests page 1 with
 * the fragment's current pageSize.
 */
public final class PropTradeWaitDeliveryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PropTradeListWaitDeliveryFragment fragment;

    public PropTradeWaitDeliveryRefreshListener(PropTradeListWaitDeliveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // Resetting currentPage first makes the scroll listener request page 2 next, since it asks
        // for currentPage + 1.
        fragment.currentPage = 1;
        fragment.presenter.loadWaitDeliveryList(1, fragment.pageSize);
    }
}
