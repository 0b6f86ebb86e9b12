/*
 * Binds the three footer views of SearchGameListAdapter.FootViewHolder by resource id when the
 * binding is constructed, and nulls them again in unbind, following ButterKnife's Unbinder
 * contract.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class SearchGameListAdapter$FootViewHolder_ViewBinding implements Unbinder {
    private SearchGameListAdapter.FootViewHolder target;

    @UiThread
    public SearchGameListAdapter$FootViewHolder_ViewBinding(SearchGameListAdapter.FootViewHolder target,
            View source) {
        // The stored target is what unbind later clears, and null in it means the bindings are
        // already gone.
        this.target = target;

        // A missing id in source, or a view of another class, makes the lookup throw with the
        // quoted field name in the message.
        target.loadNextPageProgress = Utils.findRequiredViewAsType(source, R.id.load_next_page_progress, "field \'loadNextPageProgress\'", ProgressBar.class);
        target.loadNextPageText = Utils.findRequiredViewAsType(source, R.id.load_next_page_text, "field \'loadNextPageText\'", TextView.class);
        target.loadNextPageLayout = Utils.findRequiredViewAsType(source, R.id.load_next_page_layout, "field \'loadNextPageLayout\'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchGameListAdapter.FootViewHolder target = this.target;
        // A second unbind throws because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadNextPageProgress = null;
        target.loadNextPageText = null;
        target.loadNextPageLayout = null;
    }
}
