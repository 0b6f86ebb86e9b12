package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.compat_component.mvp.ui.fragment.PropTradeListFinishFragment;

/**
 * Pull-to-refresh on the finished trade list resets pageNum to 1 and requests page 1 with the
 * fragment's current pageSize.
 */
public final class PropTradeFinishRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PropTradeListFinishFragment fragment;

    public PropTradeFinishRefreshListener(PropTradeListFinishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // pageNum is reset first so the scroll listener's next-page check starts again from the
        // first page.
        fragment.pageNum = 1;
        fragment.presenter.loadFinishedList(1, fragment.pageSize);
    }
}
