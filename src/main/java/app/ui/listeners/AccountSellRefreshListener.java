/*
 * Pull-to-refresh on the account sell record list goes back to the first page and reloads it.
 */
package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.compat_component.mvp.ui.fragment.AccountSellRecordFragment;

public final class AccountSellRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AccountSellRecordFragment fragment;

    public AccountSellRefreshListener(AccountSellRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // pageIndex is reset before the request so the scroll listener's next-page count restarts
        // from 1, not from the old last page.
        fragment.pageIndex = 1;
        fragment.presenter.loadSellRecords(1);
    }
}
