/*
 * Endless-scroll listener for the full trade list. onScrolled stores the last visible position in
 * the fragment's pendingCount field. onScrollStateChanged uses that value once scrolling stops.
 * When the last adapter item is visible, it requests the next page while currentPage < totalPages,
 * and otherwise it sets load state 2.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.compat_component.mvp.ui.fragment.PropTradeListAllFragment;

public final class PropTradeAllScrollListener extends RecyclerView.OnScrollListener {
    public final PropTradeListAllFragment fragment;

    public PropTradeAllScrollListener(PropTradeListAllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        PropTradeListAllFragment propTradeListAllFragment = this.fragment;
        // States other than idle are ignored.
        if (i == RecyclerView.SCROLL_STATE_IDLE) {
            // Idle on the last item: load the next page, or mark the list as complete
            if (propTradeListAllFragment.pendingCount + 1 == propTradeListAllFragment.adapter.getItemCount()) {
                // Example: 10 items with pendingCount 9 match the check. With currentPage 1 of 2,
                // the adapter gets load state 1, its timers are cancelled, and page 2 is requested
                // with pageSize.
                if (propTradeListAllFragment.currentPage < propTradeListAllFragment.totalPages) {
                    propTradeListAllFragment.adapter.setLoadState(1);
                    PropTradeListAllFragment propTradeListAllFragment2 = this.fragment;
                    // The timers are cancelled before currentPage changes and before the next page
                    // is requested.
                    propTradeListAllFragment2.adapter.cancelAllTimers();
                    PropTradeListAllFragment propTradeListAllFragment3 = this.fragment;
                    int i2 = propTradeListAllFragment3.currentPage + 1;
                    // currentPage is raised before the call, so it holds the page being fetched.
                    propTradeListAllFragment3.currentPage = i2;
                    propTradeListAllFragment2.presenter.loadOrderList(i2, propTradeListAllFragment2.pageSize);
                    return;
                }
                // This path runs when currentPage has reached totalPages, and no request is sent.
                propTradeListAllFragment.adapter.setLoadState(2);
            }
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        PropTradeListAllFragment propTradeListAllFragment = this.fragment;
        // pendingCount receives the last visible item position. The idle check adds one to it and
        // compares the result with getItemCount().
        propTradeListAllFragment.pendingCount = propTradeListAllFragment.layoutManager.findLastVisibleItemPosition();
    }
}
