/*
 * Binds VoucherSelectListActivity's seven view fields from a source view and wires bt_no_use to
 * the activity's onClick through a debouncing listener. The bt_no_use view is looked up once, cast
 * to Button for the field and kept in noUseView so unbind can detach its listener. unbind nulls
 * every field the constructor set, which is what the activity's null checks in showCouponList and
 * b rely on, and a second call throws because target is already null.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.TitleLayout;

public class VoucherSelectListActivity_ViewBinding implements Unbinder {

    private VoucherSelectListActivity target;
    private View noUseView;

    @UiThread
    public VoucherSelectListActivity_ViewBinding(final VoucherSelectListActivity target, View source) {
        this.target = target;

        View view;
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);

        // One lookup serves both the field and the click binding, so the error description names
        // both.
        view = Utils.findRequiredView(source, R.id.bt_no_use, "field 'bt_no_use' and method 'onClick'");
        // Fails with an error if the view found is not a Button.
        target.bt_no_use = Utils.castView(view, R.id.bt_no_use, "field 'bt_no_use'", Button.class);
        noUseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.rv_list1 = Utils.findRequiredViewAsType(source, R.id.rv_list1, "field 'rv_list1'", RecyclerView.class);
        target.ll_line = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'll_line'", LinearLayout.class);
        target.rv_list2 = Utils.findRequiredViewAsType(source, R.id.rv_list2, "field 'rv_list2'", RecyclerView.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        VoucherSelectListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a repeated unbind fails at the check above.
        this.target = null;

        target.titleLayout = null;
        target.bt_no_use = null;
        target.refreshLayout = null;
        target.rv_list1 = null;
        target.ll_line = null;
        target.rv_list2 = null;
        target.ll_empty = null;

        // Removing the listener drops the anonymous class's hold on the activity.
        noUseView.setOnClickListener(null);
        noUseView = null;
    }
}
