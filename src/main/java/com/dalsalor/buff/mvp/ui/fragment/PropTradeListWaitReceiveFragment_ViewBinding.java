/*
 * Finds the fragment's four views in the inflated root and assigns them to its bound fields.
 * unbind sets those fields back to null, which is why the fragment checks them before use.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class PropTradeListWaitReceiveFragment_ViewBinding implements Unbinder {
    private PropTradeListWaitReceiveFragment target;

    @UiThread
    public PropTradeListWaitReceiveFragment_ViewBinding(PropTradeListWaitReceiveFragment target, View source) {
        this.target = target;

        // Throws when the id is missing from the root or its view has another type. The string
        // names the field in that error.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        target.rl_father = Utils.findRequiredViewAsType(source, R.id.rl_father, "field 'rl_father'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PropTradeListWaitReceiveFragment target = this.target;
        // A second call throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.refreshLayout = null;
        target.ll_empty = null;
        target.rl_father = null;
    }
}
