/*
 * Endless-scroll listener for the arbitration list. onScrolled keeps lastVisibleItem current. When
 * scrolling goes idle with the last adapter item visible, onScrollStateChanged either advances
 * page and calls loadArbitrationList, or it sets adapter.loadState to 2 once page has reached
 * totalPages. Each change to loadState is followed by notifyDataSetChanged.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.compat_component.mvp.ui.adapter.PropTradeListArbitrationAdapter;
import com.dalsalor.compat_component.mvp.ui.fragment.PropTradeListArbitrationFragment;

public final class PropTradeArbitrationScrollListener extends RecyclerView.OnScrollListener {
    public final PropTradeListArbitrationFragment fragment;

    public PropTradeArbitrationScrollListener(PropTradeListArbitrationFragment propTradeListArbitrationFragment) {
        this.fragment = propTradeListArbitrationFragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        PropTradeListArbitrationFragment propTradeListArbitrationFragment = this.fragment;
        // States other than idle are ignored.
        if (i == RecyclerView.SCROLL_STATE_IDLE) {
            // Idle on the last item: load the next page, or mark the list as complete
            if (propTradeListArbitrationFragment.lastVisibleItem + 1 == propTradeListArbitrationFragment.adapter.getItemCount()) {
                // Example: with 15 items, lastVisibleItem 14 and page 1 of totalPages 2, loadState
                // becomes 1 and loadArbitrationList(2, pendingPage) is called. With page 2 of 2,
                // the same scroll sets loadState 2 instead.
                if (propTradeListArbitrationFragment.page < propTradeListArbitrationFragment.totalPages) {
                    PropTradeListArbitrationAdapter propTradeListArbitrationAdapter = propTradeListArbitrationFragment.adapter;
                    propTradeListArbitrationAdapter.loadState = 1;
                    // The full rebind lets the adapter draw its rows with the new loadState.
                    propTradeListArbitrationAdapter.notifyDataSetChanged();
                    PropTradeListArbitrationFragment propTradeListArbitrationFragment2 = this.fragment;
                    PropTradeListArbitrationFragment propTradeListArbitrationFragment3 = this.fragment;
                    int i2 = propTradeListArbitrationFragment3.page + 1;
                    // page is raised before the call, and i2 carries the same value, so the
                    // fragment's field already names the page being requested.
                    propTradeListArbitrationFragment3.page = i2;
                    // The second argument is the fragment's pendingPage field, passed through
                    // unchanged.
                    propTradeListArbitrationFragment2.presenter.loadArbitrationList(i2, propTradeListArbitrationFragment2.pendingPage);
                    return;
                }
                // This path runs when page is not below totalPages, and nothing is requested.
                PropTradeListArbitrationAdapter propTradeListArbitrationAdapter2 = propTradeListArbitrationFragment.adapter;
                propTradeListArbitrationAdapter2.loadState = 2;
                propTradeListArbitrationAdapter2.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        PropTradeListArbitrationFragment propTradeListArbitrationFragment = this.fragment;
        // The position is stored on every scroll callback. The idle check adds one to it and
        // compares the result with getItemCount().
        propTradeListArbitrationFragment.lastVisibleItem = propTradeListArbitrationFragment.layoutManager.findLastVisibleItemPosition();
    }
}
