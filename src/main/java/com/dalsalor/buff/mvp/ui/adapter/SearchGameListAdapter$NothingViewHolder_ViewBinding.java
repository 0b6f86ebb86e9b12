/*
 * Binds the two views of SearchGameListAdapter.NothingViewHolder, the clickable rl_click_apply
 * layout and its tv_click_apply text, when constructed, and nulls both fields in unbind.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class SearchGameListAdapter$NothingViewHolder_ViewBinding implements Unbinder {
    private SearchGameListAdapter.NothingViewHolder target;

    @UiThread
    public SearchGameListAdapter$NothingViewHolder_ViewBinding(
            SearchGameListAdapter.NothingViewHolder target, View source) {
        this.target = target;

        // Both ids must exist in the inflated row, or the lookup throws naming the field.
        target.rl_click_apply = Utils.findRequiredViewAsType(source, R.id.rl_click_apply, "field \'rl_click_apply\'", RelativeLayout.class);
        target.tv_click_apply = Utils.findRequiredViewAsType(source, R.id.tv_click_apply, "field \'tv_click_apply\'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchGameListAdapter.NothingViewHolder target = this.target;
        // Nulling target before clearing the fields makes any second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_click_apply = null;
        target.tv_click_apply = null;
    }
}
