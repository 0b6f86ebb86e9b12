package app.ui.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.compat_component.mvp.ui.fragment.PropTradeListFinishFragment;

/**
 * Pages the finished trade list. onScrolled writes the last visible position into the fragment's
 * currentPage field, and onScrollStateChanged compares it with the item count once scrolling
 * stops. It then either loads the next page or sets the adapter's end state.
 */
public final class PropTradeFinishScrollListener extends RecyclerView.OnScrollListener {
    public final PropTradeListFinishFragment fragment;

    public PropTradeFinishScrollListener(PropTradeListFinishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // when scrolling stops on the last item, load the next page or mark the end
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // currentPage here holds a position, not a page number. With 10 items and last visible
            // position 9, 9 + 1 == 10 triggers the check.
            if (fragment.currentPage + 1 == fragment.adapter.getItemCount()) {
                if (fragment.pageNum < fragment.totalPages) {
                    fragment.adapter.setLoadState(1);
                    int pageIndex = fragment.pageNum + 1;
                    // pageNum is advanced before the request. If pageNum is 1 of 2 pages, page 2
                    // is requested and the next stop sets load state 2.
                    fragment.pageNum = pageIndex;
                    // loadingMore is set before the request so the fragment can tell an appended
                    // page from a refreshed first page.
                    fragment.loadingMore = true;
                    fragment.presenter.loadFinishedList(fragment.pageNum, fragment.pageSize);
                } else
                    fragment.adapter.setLoadState(2);
            }
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        fragment.currentPage = fragment.layoutManager.findLastVisibleItemPosition();
    }
}
