/*
 * Reacts to scrolling of the single info topic screen's content. An event can request the next
 * comments page at the bottom, switch the comment card between modes 1 and 2, and show or hide
 * rl_game_top. It uses the activity's pageNum, totalPages and isLoading fields, and stores
 * lastScrollY at the end for the next event.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.dalsalor.compat_component.app.view.ObservableScrollView;
import com.growingio.android.sdk.autoburry.VdsAgent;

public final class SingleInfoScrollListener implements ObservableScrollView.ScrollViewListener {
    public final SingleInfoTopicActivity activity;

    public SingleInfoScrollListener(SingleInfoTopicActivity singleInfoTopicActivity) {
        this.activity = singleInfoTopicActivity;
    }

    @Override
    @SuppressLint({"RestrictedApi"})
    public final void onScrollChanged(NestedScrollView nestedScrollView, int x, int y, int oldX, int oldY) {
        if (nestedScrollView == null) {
            return;
        }
        int height = nestedScrollView.getHeight();
        int scrollY = nestedScrollView.getScrollY();
        int computeVerticalScrollRange = nestedScrollView.computeVerticalScrollRange();
        SingleInfoTopicActivity activity = this.activity;
        // Reached the bottom: load the next page of comments
        if (height + scrollY == computeVerticalScrollRange) {
            int page = activity.pageNum;
            // While isLoading stays true, no further page is requested, and pageNum never passes
            // totalPages.
            if (page < activity.totalPages && !activity.isLoading) {
                int nextPage = page + 1;
                activity.pageNum = nextPage;
                activity.presenter.loadTopicPage(nextPage, activity.subjectId);
                activity.isLoading = true;
            }
        }
        int top = activity.ll_comment.getTop();
        int top2 = activity.ll_topic.getTop();
        // Compares scrollY with ll_comment's top plus ll_topic's top; with tops 300 and 500, mode
        // 2 starts at scrollY 800.
        if (scrollY >= top + top2) {
            activity.commentMode = 2;
            activity.updateCommentCard();
        } else if (activity.ll_comment.getHeight() >= activity.sv_content.getHeight() || activity.lastScrollY >= scrollY) {
            activity.commentMode = 1;
            activity.updateCommentCard();
        }
        int top3 = activity.rl_game.getTop();
        int top4 = activity.ll_topic.getTop();
        if (scrollY >= top3 + top4) {
            View view = activity.rl_game_top;
            view.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(view, View.VISIBLE);
        } else {
            View view2 = activity.rl_game_top;
            view2.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(view2, View.GONE);
        }
        activity.lastScrollY = scrollY;
    }

    @Override
    public final void onScrollStop(boolean z) {
    }
}
