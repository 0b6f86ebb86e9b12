package app.ui.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.compat_component.mvp.ui.fragment.PropTradeListWaitPayFragment;

public final class PropTradeScrollListener extends RecyclerView.OnScrollListener {

    public final PropTradeListWaitPayFragment fragment;

    public PropTradeScrollListener(PropTradeListWaitPayFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        PropTradeListWaitPayFragment self = this.fragment;
        // Paging is checked only once scrolling stops.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // True when the last adapter item is visible, e.g. position 19 with 20 items.
            if (self.lastVisiblePosition + 1 == self.adapter.getItemCount()) {
                if (self.page < self.totalPages) {
                    self.adapter.setLoadState(1);
                    self.adapter.cancelAllTimers();
                    // The fragment advances page once the next page arrives, so a failed load
                    // requests the same page again.
                    self.presenter.loadWaitPayList(self.page + 1, self.pageSize);
                } else {
                    self.adapter.setLoadState(2);
                }
            }
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        PropTradeListWaitPayFragment self = this.fragment;
        // lastVisiblePosition holds the last visible adapter position, refreshed on every scroll.
        self.lastVisiblePosition = self.layoutManager.findLastVisibleItemPosition();
    }
}
