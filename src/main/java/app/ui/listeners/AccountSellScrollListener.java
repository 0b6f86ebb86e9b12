/*
 * Loads the account sell record list page by page. onScrolled keeps the last visible position in
 * the fragment, and onScrollStateChanged uses it when scrolling stops. At that point it either
 * asks for the next page or sets the footer to the end state.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.compat_component.mvp.ui.fragment.AccountSellRecordFragment;

public final class AccountSellScrollListener extends RecyclerView.OnScrollListener {
    public final AccountSellRecordFragment fragment;

    public AccountSellScrollListener(AccountSellRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // when scrolling stops on the last item, load the next page or mark the end
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Acts only when the last visible item is the last adapter item. For example, 21 items
            // with last visible position 20 gives 20 + 1 == 21.
            if ((fragment.position + 1) == fragment.adapter.getItemCount()) {
                // If pageIndex is 2 and totalPages is 3, page 3 is requested. On the next stop, 3
                // < 3 is false, so footState 2 is set instead.
                if (fragment.pageIndex < fragment.totalPages) {
                    fragment.adapter.footState = 1;
                    fragment.adapter.notifyDataSetChanged();
                    // pageIndex is advanced before the request is sent, so the fragment already
                    // holds the new page number when the result arrives.
                    int pageIndex = fragment.pageIndex + 1;
                    fragment.pageIndex = pageIndex;
                    fragment.presenter.loadSellRecords(pageIndex);
                } else {
                    fragment.adapter.footState = 2;
                    fragment.adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        AccountSellRecordFragment fragment = this.fragment;
        // Only the last visible position is stored here; the load decision is deferred until the
        // scroll state becomes idle.
        fragment.position = fragment.layoutManager.findLastVisibleItemPosition();
    }
}
