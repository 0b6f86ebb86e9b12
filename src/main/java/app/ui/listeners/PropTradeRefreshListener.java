package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.compat_component.mvp.ui.fragment.PropTradeListWaitPayFragment;

public final class PropTradeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final PropTradeListWaitPayFragment fragment;

    public PropTradeRefreshListener(PropTradeListWaitPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        PropTradeListWaitPayFragment self = this.fragment;
        // The row timers are cancelled before page is reset to 1 and the first page of orders is
        // requested.
        self.adapter.cancelAllTimers();
        self.page = 1;
        self.presenter.loadWaitPayList(self.page, self.pageSize);
    }
}
