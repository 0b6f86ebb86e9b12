package com.dalsalor.compat_component.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

/**
 * While the topic's game list moves, download progress is not drawn: any state other than idle
 * (0) sets progressPaused, which canDrawProgress reads.
 */
public final class InfoTopicRecyclerScrollListener extends RecyclerView.OnScrollListener {
    public final InfoTopicActivity activity;

    public InfoTopicRecyclerScrollListener(InfoTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        activity.progressPaused = newState != RecyclerView.SCROLL_STATE_IDLE;
    }
}
