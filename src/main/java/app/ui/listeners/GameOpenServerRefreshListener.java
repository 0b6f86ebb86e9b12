/*
 * Handles pull-to-refresh on the open-server list by resetting the fragment's page to 1 and
 * reloading that first page with the fragment's current time type, page size and server type.
 */
package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.compat_component.mvp.ui.fragment.GameOpenServerFragment;

public final class GameOpenServerRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final GameOpenServerFragment fragment;

    public GameOpenServerRefreshListener(GameOpenServerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        GameOpenServerFragment self = this.fragment;
        self.page = 1;
        // page is reset before the call, so both this request and later paging start from the
        // first page.
        self.presenter.loadOpenServers(self.timeType, self.page, self.pageSize, self.openServerType, true);
    }
}
