package listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.compat_component.mvp.ui.fragment.PropTradeListWaitReceiveFragment;

/**
 * Loads the next page of the "to be received" item orders when scrolling stops on the last row,
 * or marks the list as complete once the last page is shown.
 */
public final class PropTradeWaitReceiveScrollListener extends RecyclerView.OnScrollListener {
    public final PropTradeListWaitReceiveFragment fragment;

    public PropTradeWaitReceiveScrollListener(PropTradeListWaitReceiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (fragment.lastVisibleItem + 1 == fragment.adapter.getItemCount()) {
                if (fragment.page < fragment.totalPages) {
                    fragment.adapter.setLoadState(1);
                    // The fragment advances page once the next page arrives, so a failed load
                    // requests the same page again.
                    fragment.presenter.loadWaitReceiveList(fragment.page + 1, fragment.pageSize);
                } else {
                    fragment.adapter.setLoadState(2);
                }
            }
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        fragment.lastVisibleItem = fragment.layoutManager.findLastVisibleItemPosition();
    }
}
