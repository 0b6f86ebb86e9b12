/*
 * Fills a tag row holder's three fields from the row view by id and nulls them on unbind. A
 * missing id or wrong type throws IllegalStateException naming the field. unbind succeeds only
 * once.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

/**
 * Binds the views of a tag row of SortXjhuiListAdapter: the tag's name, its more button and its games.
 */
public class SortXjhuiListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run.
     */
    private SortXjhuiListAdapter.ItemViewHolder target;

    @UiThread
    public SortXjhuiListAdapter$ItemViewHolder_ViewBinding(SortXjhuiListAdapter.ItemViewHolder target, View source) {
        this.target = target;

        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
        // rv_list must be the support-library RecyclerView this file imports, not the androidx
        // one.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SortXjhuiListAdapter.ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields keeps a repeated call from reaching them.
        this.target = null;

        target.tvType = null;
        target.llMore = null;
        target.rvList = null;
    }
}
