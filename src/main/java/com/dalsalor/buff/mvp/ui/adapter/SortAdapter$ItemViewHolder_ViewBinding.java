/*
 * Looks up the category title, the horizontal game list and the "more" row in a category item's
 * view and stores them in the fields of SortAdapter.ItemViewHolder, then sets those fields back to
 * null on unbind. The lookups run once per holder, when the holder's constructor calls
 * ButterKnife.bind, so onBindViewHolder can use the fields directly on every rebind.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class SortAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private SortAdapter.ItemViewHolder target;

    @UiThread
    public SortAdapter$ItemViewHolder_ViewBinding(SortAdapter.ItemViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the inflated layout or the view found has a
        // different type.
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SortAdapter.ItemViewHolder target = this.target;
        // Unbinding works only once, because target is set to null right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvType = null;
        target.rvList = null;
        target.llMore = null;
    }
}
