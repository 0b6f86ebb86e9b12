/*
 * Pull-to-refresh listener for the wait-receive trade list that resets page to 1 and asks the
 * presenter for page 1 with the fragment's pageSize.
 */
package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.compat_component.mvp.ui.fragment.PropTradeListWaitReceiveFragment;

public final class PropTradeWaitReceiveRefresh implements SwipeRefreshLayout.OnRefreshListener {
    public final PropTradeListWaitReceiveFragment fragment;

    public PropTradeWaitReceiveRefresh(PropTradeListWaitReceiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        PropTradeListWaitReceiveFragment propTradeListWaitReceiveFragment = this.fragment;
        // page is reset before the request, so later paging starts again from the first page.
        propTradeListWaitReceiveFragment.page = 1;
        propTradeListWaitReceiveFragment.presenter.loadWaitReceiveList(1, propTradeListWaitReceiveFragment.pageSize);
    }
}
