/*
 * Binds VoucherRecordActivity's layout fields and two click targets to views found under a source
 * view, and undoes that binding. The constructor fills the title layout, list and refresh layout
 * fields, then wires both the title action button and the back icon to the same target
 * onViewClicked handler, keeping each clicked view so unbind can detach it. unbind clears target
 * and throws IllegalStateException if called again.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class VoucherRecordActivity_ViewBinding implements Unbinder {

    /**
     * Null after unbind; unbind treats null here as "already cleared".
     */
    private VoucherRecordActivity target;
    private View titleActionView;
    private View backView;

    @UiThread
    public VoucherRecordActivity_ViewBinding(final VoucherRecordActivity target, View source) {
        this.target = target;

        View view;
        // The quoted text names the field in the error ButterKnife raises when the view is absent
        // or has another type.
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);

        view = Utils.findRequiredView(source, R.id.title_action_btn, "method 'onViewClicked'");
        titleActionView = view;
        // Both views call the same onViewClicked, so the handler must tell them apart by the
        // passed view; the debouncing listener drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        VoucherRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so any later unbind call fails at the check above.
        this.target = null;

        target.titleLayout = null;
        target.rvList = null;
        target.refreshLayout = null;

        // Removing the listeners drops the anonymous classes' hold on target.
        titleActionView.setOnClickListener(null);
        titleActionView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
