/*
 * On pull-to-refresh, sets the reply list's pageIndex back to 1 and requests that first page from
 * the presenter with the fragment's page size.
 */
package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.compat_component.mvp.ui.fragment.ReplyCommentFragment;

public final class ReplyCommentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final ReplyCommentFragment fragment;

    public ReplyCommentRefreshListener(ReplyCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        ReplyCommentFragment self = this.fragment;
        self.pageIndex = 1;
        // The scroll listener's paging later increments pageIndex from this reset value.
        self.presenter.loadReplies(self.pageIndex, self.pageSize);
    }
}
