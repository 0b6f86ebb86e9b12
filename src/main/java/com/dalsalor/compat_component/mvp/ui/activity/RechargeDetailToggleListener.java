/*
 * Toggles a details section on RechargeActivity. Each click swaps the given layout between VISIBLE
 * and GONE, calls VdsAgent.onSetViewVisibility with the new value, and updates the given text
 * view's label and end arrow drawable. The arrow drawables come from the activity, while the
 * layout and label are passed in, so each section needs its own listener.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class RechargeDetailToggleListener implements View.OnClickListener {
    public final RechargeActivity rechargeActivity;
    public final LinearLayout linearLayout;
    public final TextView textView;

    public RechargeDetailToggleListener(RechargeActivity rechargeActivity, LinearLayout linearLayout, TextView textView) {
        this.rechargeActivity = rechargeActivity;
        this.linearLayout = linearLayout;
        this.textView = textView;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        View layout = this.linearLayout;
        int visibility = layout.getVisibility();
        RechargeActivity activity = this.rechargeActivity;
        TextView text = this.textView;
        // An INVISIBLE layout matches neither branch, so the click does nothing.
        if (visibility == View.VISIBLE) {
            layout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(layout, View.GONE);
            text.setText("\u67e5\u770b\u8be6\u60c5");
            text.setCompoundDrawables(null, null, activity.arrowDownDrawable, null);
        } else if (layout.getVisibility() == View.GONE) {
            layout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(layout, View.VISIBLE);
            text.setText("\u70b9\u51fb\u6536\u8d77");
            text.setCompoundDrawables(null, null, activity.arrowUpDrawable, null);
        }
    }
}
