/*
 * Swipe-refresh listener that resets the topic list to its first page and asks the presenter to
 * load page 1 for the activity's current tagId.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class TopicListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final TopicListActivity activity;

    public TopicListRefreshListener(TopicListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        TopicListActivity activity = this.activity;
        // currentPage is reset so that later page loads count on from 1.
        activity.currentPage = 1;
        activity.presenter.loadTopicList(activity.tagId, 1);
    }
}
