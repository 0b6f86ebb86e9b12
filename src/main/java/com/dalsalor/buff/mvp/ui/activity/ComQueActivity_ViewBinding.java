/*
 * Binds the question screen's views into the ComQueActivity fields when constructed and clears
 * them on unbind. One binding object serves one activity and can be unbound only once.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.TitleLayout;

public class ComQueActivity_ViewBinding implements Unbinder {

    private ComQueActivity target;

    @UiThread
    public ComQueActivity_ViewBinding(ComQueActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view has another type. The
        // quoted field name is used in that error message.
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleLayout'", TitleLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.rl_out1 = Utils.findRequiredViewAsType(source, R.id.rl_out1, "field 'rl_out1'", RelativeLayout.class);
        target.rl_out2 = Utils.findRequiredViewAsType(source, R.id.rl_out2, "field 'rl_out2'", RelativeLayout.class);
        target.rl_out3 = Utils.findRequiredViewAsType(source, R.id.rl_out3, "field 'rl_out3'", RelativeLayout.class);
        target.rv_list1 = Utils.findRequiredViewAsType(source, R.id.rv_list1, "field 'rv_list1'", RecyclerView.class);
        target.rv_list2 = Utils.findRequiredViewAsType(source, R.id.rv_list2, "field 'rv_list2'", RecyclerView.class);
        target.rv_list3 = Utils.findRequiredViewAsType(source, R.id.rv_list3, "field 'rv_list3'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ComQueActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped first, so the check above catches any later call. Then every bound
        // field is nulled, so the activity no longer holds these views.
        this.target = null;

        target.titleLayout = null;
        target.refreshLayout = null;
        target.rl_out1 = null;
        target.rl_out2 = null;
        target.rl_out3 = null;
        target.rv_list1 = null;
        target.rv_list2 = null;
        target.rv_list3 = null;

    }
}
