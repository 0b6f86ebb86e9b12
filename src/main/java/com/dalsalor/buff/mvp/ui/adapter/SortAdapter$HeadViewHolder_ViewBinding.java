/*
 * Finds the head row's GridView by R.id.rv_list when a SortAdapter.HeadViewHolder is bound and
 * stores it in the holder's rvList field, then clears that field on unbind.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class SortAdapter$HeadViewHolder_ViewBinding implements Unbinder {
    private SortAdapter.HeadViewHolder target;

    @UiThread
    public SortAdapter$HeadViewHolder_ViewBinding(SortAdapter.HeadViewHolder target, View source) {
        this.target = target;

        // Fails with an exception at bind time if the layout has no rv_list view or that view is
        // not a GridView.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", GridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SortAdapter.HeadViewHolder target = this.target;
        // A second unbind call fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
    }
}
