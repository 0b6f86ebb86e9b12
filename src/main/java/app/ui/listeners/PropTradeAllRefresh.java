package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.compat_component.mvp.ui.fragment.PropTradeListAllFragment;

/**
 * Pull-to-refresh: cancels the row timers, then reloads page 1.
 */
public final class PropTradeAllRefresh implements SwipeRefreshLayout.OnRefreshListener {
    public final PropTradeListAllFragment fragment;

    public PropTradeAllRefresh(PropTradeListAllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // The adapter's timers are stopped before page 1 is requested, so none of them keep
        // running while the new list loads.
        this.fragment.adapter.cancelAllTimers();
        PropTradeListAllFragment propTradeListAllFragment2 = this.fragment;
        // currentPage is reset before the call, so the scroll listener's next step asks for page
        // 2. pageSize is passed on unchanged from the fragment.
        propTradeListAllFragment2.currentPage = 1;
        propTradeListAllFragment2.presenter.loadOrderList(1, propTradeListAllFragment2.pageSize);
    }
}
