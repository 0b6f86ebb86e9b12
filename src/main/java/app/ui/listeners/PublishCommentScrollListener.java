/*
 * Endless-scroll listener for the comment list. onScrolled stores the last visible position in
 * lastVisibleItem. On idle with the last adapter item visible, onScrollStateChanged either
 * requests page + 1 with loadState 1, or sets loadState 2 once page has reached totalPages.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.compat_component.mvp.ui.adapter.PublishCommentAdapter;
import com.dalsalor.compat_component.mvp.ui.fragment.PublishCommentFragment;

public final class PublishCommentScrollListener extends RecyclerView.OnScrollListener {
    public final PublishCommentFragment fragment;

    public PublishCommentScrollListener(PublishCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        PublishCommentFragment publishCommentFragment = this.fragment;
        // Drag and settle states never load.
        if (i == RecyclerView.SCROLL_STATE_IDLE) {
            // Idle on the last item: load the next page, or mark the list as complete
            if (publishCommentFragment.lastVisibleItem + 1 == publishCommentFragment.adapter.getItemCount()) {
                // Example: 20 items, lastVisibleItem 19 and page 1 of totalPages 3 give loadState
                // 1 and loadCommentList(2, pageSize). With page 3 of 3, loadState becomes 2.
                if (publishCommentFragment.page < publishCommentFragment.totalPages) {
                    PublishCommentAdapter publishCommentAdapter = publishCommentFragment.adapter;
                    publishCommentAdapter.loadState = 1;
                    // notifyDataSetChanged rebinds the rows so that the new loadState is drawn.
                    publishCommentAdapter.notifyDataSetChanged();
                    PublishCommentFragment publishCommentFragment2 = this.fragment;
                    PublishCommentFragment publishCommentFragment3 = this.fragment;
                    // i2 is page + 1. Unlike the other list listeners, this method never writes
                    // page itself.
                    int i2 = publishCommentFragment3.page + 1;
                    // The fragment raises page once this page arrives, so a failed load requests
                    // the same page again.
                    publishCommentFragment2.presenter.loadCommentList(i2, publishCommentFragment2.pageSize);
                    return;
                }
                // This path runs when page is not below totalPages, and no request is made.
                PublishCommentAdapter publishCommentAdapter2 = publishCommentFragment.adapter;
                publishCommentAdapter2.loadState = 2;
                publishCommentAdapter2.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        PublishCommentFragment publishCommentFragment = this.fragment;
        // Refreshed on every scroll callback. The idle check adds one to it and compares the
        // result with getItemCount().
        publishCommentFragment.lastVisibleItem = publishCommentFragment.layoutManager.findLastVisibleItemPosition();
    }
}
