/*
 * Toggles a detail section in RechargeBalanceActivity. Each click flips the layout between visible
 * and gone and updates the label text and its right-hand arrow to match.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class DetailToggleClickListener implements View.OnClickListener {
    public final RechargeBalanceActivity activity;
    public final LinearLayout layout;
    public final TextView textView;

    @Override // android.view.View.OnClickListener
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        LinearLayout linearLayout = this.layout;
        // A visible layout collapses, showing the "查看详情" label with the down arrow.
        boolean visible = linearLayout.getVisibility() == View.VISIBLE;
        RechargeBalanceActivity rechargeBalanceActivity = this.activity;
        TextView textView = this.textView;
        if (visible) {
            linearLayout.setVisibility(View.GONE);
            // Each visibility change is reported to the GrowingIO agent right after setVisibility.
            VdsAgent.onSetViewVisibility(linearLayout, View.GONE);
            textView.setText("查看详情");
            // setCompoundDrawables uses each drawable's existing bounds, so the arrow drawables
            // must already have bounds set or they will not be drawn.
            textView.setCompoundDrawables(null, null, rechargeBalanceActivity.arrowDownDrawable, null);
            return;
        }
        // Only a GONE layout expands, with the label "点击收起" and the up arrow. An INVISIBLE layout
        // matches neither branch, so the click changes nothing.
        if (linearLayout.getVisibility() == View.GONE) {
            linearLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(linearLayout, View.VISIBLE);
            textView.setText("点击收起");
            textView.setCompoundDrawables(null, null, rechargeBalanceActivity.arrowUpDrawable, null);
        }
    }

    public DetailToggleClickListener(RechargeBalanceActivity rechargeBalanceActivity, LinearLayout linearLayout, TextView textView) {
        this.activity = rechargeBalanceActivity;
        this.layout = linearLayout;
        this.textView = textView;
    }
}
