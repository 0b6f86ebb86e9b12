/*
 * Finds the five views by id in the given root view, assigns them to the fragment's fields, and
 * clears them again in unbind. The constructor must run before the fragment's R uses those fields.
 * unbind works once, because it nulls its own target and a second call throws.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class BbsMedalFragment_ViewBinding implements Unbinder {
    private BbsMedalFragment target;

    @UiThread
    public BbsMedalFragment_ViewBinding(BbsMedalFragment target, View source) {
        this.target = target;

        // Each lookup is required: a missing id, or a view of another type, fails with an error
        // that names the field.
        target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.lyTop = Utils.findRequiredViewAsType(source, R.id.ly_top, "field 'lyTop'", LinearLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BbsMedalFragment target = this.target;
        // Clearing target first makes a repeated unbind detectable and drops this binding's hold
        // on the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the old view tree for collection.
        target.tvCoin = null;
        target.tvNum = null;
        target.lyTop = null;
        target.rvList = null;
        target.refreshLayout = null;
    }
}
