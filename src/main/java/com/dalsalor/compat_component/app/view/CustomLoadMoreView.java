package com.dalsalor.compat_component.app.view;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.dalsalor.compat_component.R;

/**
 * The footer of the app's paged lists: a loading row, a "load failed, tap to retry" row and a
 * "no more" row, from layout view_custom_load_more.
 */
public final class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_custom_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
