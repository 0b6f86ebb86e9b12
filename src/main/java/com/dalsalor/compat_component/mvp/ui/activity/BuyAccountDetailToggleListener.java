/*
 * Expands or collapses a details layout on click. The toggle text switches between its two labels,
 * and its right-side arrow switches between the activity's down and up drawables.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class BuyAccountDetailToggleListener implements View.OnClickListener {

    public final BuyAccountActivity activity;
    public final LinearLayout layout;
    public final TextView toggleText;

    public BuyAccountDetailToggleListener(BuyAccountActivity activity, LinearLayout layout, TextView toggleText) {
        this.activity = activity;
        this.layout = layout;
        this.toggleText = toggleText;
    }

    @Override
    @Instrumented
    public final void onClick(View v) {
        // The click is reported to VdsAgent before the layout is toggled.
        VdsAgent.onClick(this, v);
        BuyAccountActivity activity = this.activity;
        LinearLayout layout = this.layout;
        TextView toggleText = this.toggleText;

        // Only VISIBLE and GONE are handled; a click leaves a layout that is INVISIBLE unchanged.
        if (layout.getVisibility() == View.VISIBLE) {
            layout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(layout, View.GONE);
            toggleText.setText("查看详情");

            // setCompoundDrawables draws with each drawable's current bounds, so the activity's
            // arrow drawables need bounds set before this runs.
            toggleText.setCompoundDrawables(null, null, activity.arrowDownDrawable, null);
        } else if (layout.getVisibility() == View.GONE) {
            layout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(layout, View.VISIBLE);
            toggleText.setText("点击收起");

            toggleText.setCompoundDrawables(null, null, activity.arrowUpDrawable, null);
        }
    }
}
