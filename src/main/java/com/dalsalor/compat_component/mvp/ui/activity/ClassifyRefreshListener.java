/*
 * Reloads the classify tags through ClassifyWholeActivity's presenter each time the user pulls the
 * SwipeRefreshLayout to refresh.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ClassifyRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ClassifyWholeActivity activity;

    public ClassifyRefreshListener(ClassifyWholeActivity classifyWholeActivity) {
        this.activity = classifyWholeActivity;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        int defaultType = ClassifyWholeActivity.defaultTagIndex;
        // The presenter is called directly, so it must already be attached when a refresh fires.
        this.activity.mPresenter.loadClassifyTags();
    }
}
