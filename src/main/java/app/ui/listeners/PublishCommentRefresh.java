/*
 * Pull-to-refresh listener for the comment list that sets page to 1 and asks for page 1 with the
 * fragment's pageSize.
 */
package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.compat_component.mvp.ui.fragment.PublishCommentFragment;

public final class PublishCommentRefresh implements SwipeRefreshLayout.OnRefreshListener {
    public final PublishCommentFragment fragment;

    public PublishCommentRefresh(PublishCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        PublishCommentFragment publishCommentFragment = this.fragment;
        // Resetting page first means the scroll listener's next request is page + 1 = 2.
        publishCommentFragment.page = 1;
        publishCommentFragment.presenter.loadCommentList(1, publishCommentFragment.pageSize);
    }
}
