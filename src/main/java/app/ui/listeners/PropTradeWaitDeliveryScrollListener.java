package app.ui.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.compat_component.mvp.ui.fragment.PropTradeListWaitDeliveryFragment;

public final class PropTradeWaitDeliveryScrollListener extends RecyclerView.OnScrollListener {
    public final PropTradeListWaitDeliveryFragment fragment;

    public PropTradeWaitDeliveryScrollListener(PropTradeListWaitDeliveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // when scrolling stops on the last item, load the next page or mark the end
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // pendingState holds the last visible adapter position, written in onScrolled; plus
            // one equal to itemCount means the last row shows.
            if (fragment.pendingState + 1 == fragment.adapter.getItemCount()) {
                // currentPage counts pages up to totalPages; state 1 goes with a request, state 2
                // when none remain.
                if (fragment.currentPage < fragment.totalPages) {
                    fragment.adapter.setLoadState(1);
                    // The fragment advances currentPage once the next page arrives, so a failed
                    // load requests the same page again.
                    fragment.presenter.loadWaitDeliveryList(fragment.currentPage + 1, fragment.pageSize);
                } else
                    fragment.adapter.setLoadState(2);
            }
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Kept current on each scroll delta so the idle check compares against the real bottom
        // position.
        fragment.pendingState = fragment.layoutManager.findLastVisibleItemPosition();
    }
}
