/*
 * Reloads the ComQueActivity list through its presenter each time the user pulls to refresh.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ComQueRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ComQueActivity activity;

    public ComQueRefreshListener(ComQueActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // No page or argument is passed; loadComQue itself decides what to fetch.
        this.activity.mPresenter.loadComQue();
    }
}
