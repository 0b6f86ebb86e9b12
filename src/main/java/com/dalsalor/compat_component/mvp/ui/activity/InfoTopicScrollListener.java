/*
 * Drives two behaviors of InfoTopicActivity from scroll events. It loads the next comment page
 * when the bottom is reached, and it sets lookMode before calling updateLookCardButton. Paging and
 * direction are tracked in commentPageNum, totalCommentPages, commentPending and lastPosition,
 * which are shared with the activity.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.annotation.SuppressLint;

import androidx.core.widget.NestedScrollView;

import com.dalsalor.compat_component.app.view.ObservableScrollView;

public final class InfoTopicScrollListener implements ObservableScrollView.ScrollViewListener {

    public final InfoTopicActivity activity;

    public InfoTopicScrollListener(InfoTopicActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final void onScrollChanged(
            NestedScrollView scrollView,
            int x,
            int y,
            int oldX,
            int oldY) {

        if (scrollView == null)
            return;

        // The values are read from the view itself; the x and y arguments are not used.
        int scrollY = scrollView.getScrollY();
        int scrollHeight = scrollView.getHeight() + scrollY;
        int scrollRange = scrollView.computeVerticalScrollRange();

        // Reached the bottom: load the next comment page
        if (scrollHeight == scrollRange &&
                activity.commentPageNum < activity.totalCommentPages &&
                !activity.commentPending) {

            // commentPending blocks repeat requests while the bottom stays reached. The page
            // number is raised before loadTopicList, so it asks for the next page, e.g. 1 becomes
            // 2.
            activity.commentPageNum += 1;
            activity.presenter.loadTopicList(activity.commentPageNum, activity.subjectId);
            activity.commentPending = true;
        }

        // Once scrolled past the comment block's top (its offset inside rl_content), the mode is
        // 2. Mode 1 is set only when the comment block is at least as tall as sv_content or the
        // scroll did not move down; otherwise lookMode is left as it was.
        if (scrollY >= activity.rl_content.getTop() + activity.ll_comment.getTop()) {
            activity.lookMode = 2;
            activity.updateLookCardButton();
        } else if (activity.ll_comment.getHeight() >= activity.sv_content.getHeight() || activity.lastPosition >= scrollY) {
            activity.lookMode = 1;
            activity.updateLookCardButton();
        }
        // Stored on every event so the next call can compare against it.
        activity.lastPosition = scrollY;
    }

    @Override
    public final void onScrollStop(boolean isScrollStop) {

    }
}
