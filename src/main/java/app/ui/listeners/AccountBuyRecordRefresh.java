/*
 * Pull-to-refresh listener for the buy-record list that resets the fragment's page counter to 1
 * and asks the presenter for page 1.
 */
package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.compat_component.mvp.ui.fragment.AccountBuyRecourdFragment;

public final class AccountBuyRecordRefresh implements SwipeRefreshLayout.OnRefreshListener {
    public final AccountBuyRecourdFragment fragment;

    public AccountBuyRecordRefresh(AccountBuyRecourdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        AccountBuyRecourdFragment accountBuyRecourdFragment = this.fragment;
        // currentPage is reset first, so the scroll listener's next-page step counts from 1 again
        // and asks for page 2 next.
        accountBuyRecourdFragment.currentPage = 1;
        accountBuyRecourdFragment.presenter.loadBuyRecords(1);
    }
}
