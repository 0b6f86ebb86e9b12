/*
 * Reloads the active list on a swipe-to-refresh gesture by asking the activity's presenter to load
 * it again for the activity's current activeId.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ActiveListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ActiveListActivity activity;

    public ActiveListRefreshListener(ActiveListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.presenter.loadActiveList(activity.activeId);
    }
}
