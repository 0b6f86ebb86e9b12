/*
 * Implements scroll-to-bottom paging for the game prop list. Each scroll change checks whether the
 * NestedScrollView has reached its bottom edge. If more pages remain, it advances the fragment's
 * page counter and asks the presenter for that page; otherwise it only marks the adapter as having
 * no more data. The listener reads and writes the fragment's page, totalPages, adapter and
 * presenter fields directly, so the fragment owns all paging state.
 */
package app.ui.listeners;

import android.annotation.SuppressLint;

import androidx.core.widget.NestedScrollView;

import com.dalsalor.compat_component.app.view.ObservableScrollView;
import com.dalsalor.compat_component.mvp.ui.fragment.GameInfoPropFragment;

public final class GameInfoPropScrollListener implements ObservableScrollView.ScrollViewListener {

    public final GameInfoPropFragment fragment;

    public GameInfoPropScrollListener(GameInfoPropFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint({"RestrictedApi"})
    @Override
    public final void onScrollChanged(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int height;
        if (scrollView == null) {
            return;
        }

        height = scrollView.getHeight();
        int computeVerticalScrollOffset = scrollView.getScrollY();
        int computeVerticalScrollRange = scrollView.computeVerticalScrollRange();

        // The bottom counts as reached when scroll offset plus visible height equals the content
        // range exactly, e.g. 1200 + 800 == 2000.
        if (computeVerticalScrollOffset + height == computeVerticalScrollRange) {

            // 触底了
            GameInfoPropFragment self = this.fragment;
            // page is incremented before the request, so page 2 of 5 becomes 3 and loadProps(3,
            // gameId) is called. At page == totalPages the adapter is only switched to load-more
            // state 2.
            if (self.page < self.totalPages) {
                self.adapter.loadMoreState = 1;
                self.adapter.notifyDataSetChanged();
                int nextPage = ++self.page;
                self.presenter.loadProps(nextPage, self.gameId);
            } else {
                self.adapter.loadMoreState = 2;
                self.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onScrollStop(boolean stopped) {
    }
}
