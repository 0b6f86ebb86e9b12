package com.dalsalor.compat_component.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Watches whether the topic list is scrolling: while it is, download progress is not drawn
 * (GameCollectionTopicActivity.canDrawProgress).
 */
public final class TopicScrollListener extends RecyclerView.OnScrollListener {

    public final GameCollectionTopicActivity activity;

    public TopicScrollListener(GameCollectionTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        activity.progressDisabled = newState != RecyclerView.SCROLL_STATE_IDLE;
    }
}
