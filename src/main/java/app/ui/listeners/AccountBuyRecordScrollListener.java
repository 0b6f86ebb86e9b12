/*
 * Endless-scroll listener for the buy-record list. onScrolled keeps the fragment's
 * lastVisiblePosition current, and onScrollStateChanged reads it once scrolling stops. When the
 * last adapter item is visible, it sets adapter.loadState to 1 and requests the next page, or it
 * sets loadState to 2 once currentPage has reached totalPages.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.compat_component.mvp.ui.adapter.AccountBuyRecordAdapter;
import com.dalsalor.compat_component.mvp.ui.fragment.AccountBuyRecourdFragment;

public final class AccountBuyRecordScrollListener extends RecyclerView.OnScrollListener {
    public final AccountBuyRecourdFragment fragment;

    public AccountBuyRecordScrollListener(AccountBuyRecourdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        AccountBuyRecourdFragment accountBuyRecourdFragment = this.fragment;
        // Only a stopped list triggers a load.
        if (i == RecyclerView.SCROLL_STATE_IDLE) {
            // Idle on the last item: load the next page, or mark the list as complete
            if (accountBuyRecourdFragment.lastVisiblePosition + 1 == accountBuyRecourdFragment.adapter.getItemCount()) {
                // Example: with 20 items, lastVisiblePosition 19 and currentPage 2 of totalPages
                // 3, loadState becomes 1 and page 3 is requested. At page 3 of 3 the same scroll
                // takes the path below and sets loadState 2.
                if (accountBuyRecourdFragment.currentPage < accountBuyRecourdFragment.totalPages) {
                    AccountBuyRecordAdapter accountBuyRecordAdapter = accountBuyRecourdFragment.adapter;
                    accountBuyRecordAdapter.loadState = 1;
                    // notifyDataSetChanged makes the adapter rebind its rows with the new
                    // loadState.
                    accountBuyRecordAdapter.notifyDataSetChanged();
                    AccountBuyRecourdFragment accountBuyRecourdFragment2 = this.fragment;
                    AccountBuyRecourdFragment accountBuyRecourdFragment3 = this.fragment;
                    int i2 = accountBuyRecourdFragment3.currentPage + 1;
                    // currentPage is raised before the request, so it already holds the page being
                    // loaded.
                    accountBuyRecourdFragment3.currentPage = i2;
                    accountBuyRecourdFragment2.presenter.loadBuyRecords(i2);
                    return;
                }
                // This path runs when currentPage is not below totalPages, and no request is made.
                AccountBuyRecordAdapter accountBuyRecordAdapter2 = accountBuyRecourdFragment.adapter;
                accountBuyRecordAdapter2.loadState = 2;
                accountBuyRecordAdapter2.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        AccountBuyRecourdFragment accountBuyRecourdFragment = this.fragment;
        // This runs on every scroll callback, so the idle check sees the position left by the last
        // movement. A stored -1 with an empty adapter still meets -1 + 1 == 0.
        accountBuyRecourdFragment.lastVisiblePosition = accountBuyRecourdFragment.layoutManager.findLastVisibleItemPosition();
    }
}
