/*
 * Loads further reply pages when the list comes to rest with its last item visible. onScrolled
 * stores the last visible position in the fragment's totalPages field. onScrollStateChanged
 * compares that value with the adapter's item count, and compares pageIndex against totalPages2 as
 * the page limit.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.compat_component.mvp.ui.fragment.ReplyCommentFragment;

public final class ReplyCommentScrollListener extends RecyclerView.OnScrollListener {

    public final ReplyCommentFragment fragment;

    public ReplyCommentScrollListener(ReplyCommentFragment fragment) {
        super();
        this.fragment = fragment;
    }


    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        ReplyCommentFragment self = this.fragment;
        // Nothing is checked while the list still moves.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Position + 1 equals the item count only when the final row is visible, e.g. position
            // 19 with 20 items.
            if (self.totalPages + 1 == self.adapter.getItemCount()) {
                if (self.pageIndex < self.totalPages2) {
                    self.adapter.loadState = 1;
                    self.adapter.notifyDataSetChanged();
                    // pageIndex is incremented before the request, e.g. 2 becomes 3 and page 3 is
                    // loaded.
                    int nextPage = ++self.pageIndex;
                    self.presenter.loadReplies(nextPage,
                        self.pageSize);
                } else {
                    self.adapter.loadState = 2;
                    self.adapter.notifyDataSetChanged();
                }
            }
        }
    }


    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        ReplyCommentFragment self = this.fragment;
        // Refreshed on every scroll, so the idle check sees the latest last visible position.
        self.totalPages = self.layoutManager
            .findLastVisibleItemPosition();
    }
}
