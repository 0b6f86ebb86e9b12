/*
 * Ties SortFragment's list and refresh-layout fields to the views under a given root, and clears
 * them again. The constructor looks up both views by id and fails if either is missing or has
 * another type. unbind nulls the two fields and the stored fragment.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.VerticalSwipeRefreshLayout;

/**
 * Binds the views of SortFragment: the list and its refresh layout.
 */
public class SortFragment_ViewBinding implements Unbinder {
    private SortFragment target;

    @UiThread
    public SortFragment_ViewBinding(SortFragment target, View source) {
        this.target = target;

        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", VerticalSwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SortFragment target = this.target;
        // A second unbind throws here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.refreshLayout = null;
    }
}
