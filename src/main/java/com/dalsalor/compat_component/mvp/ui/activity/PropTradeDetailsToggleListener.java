/*
 * Click handler that toggles a detail LinearLayout between VISIBLE and GONE. It also switches the
 * toggle TextView's label and its right-hand arrow drawable, down when collapsed and up when
 * expanded, using drawables held by PropTradeConfirmActivity.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/** Expands or collapses the trade detail layout. */
public final class PropTradeDetailsToggleListener implements View.OnClickListener {
    public final PropTradeConfirmActivity activity;
    public final LinearLayout detailLayout;
    public final TextView toggleText;

    public PropTradeDetailsToggleListener(PropTradeConfirmActivity activity, LinearLayout layout, TextView textView) {
        this.activity = activity;
        this.detailLayout = layout;
        this.toggleText = textView;
    }

    @Override
    @Instrumented
    public final void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Only VISIBLE and GONE are handled; a layout in the INVISIBLE state matches neither
        // branch, so the click changes nothing.
        if (detailLayout.getVisibility() == View.VISIBLE) {
            detailLayout.setVisibility(View.GONE);
            // Each setVisibility is mirrored to VdsAgent so the GrowingIO SDK records the
            // visibility change.
            VdsAgent.onSetViewVisibility(detailLayout, View.GONE);
            toggleText.setText("查看详情");
            // setCompoundDrawables, unlike the WithIntrinsicBounds variant, needs the arrow
            // drawables to have their bounds already set, or they draw with zero size.
            toggleText.setCompoundDrawables(null, null, activity.arrowDownDrawable, null);
        } else if (detailLayout.getVisibility() == View.GONE) {
            detailLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(detailLayout, View.VISIBLE);
            toggleText.setText("点击收起");
            toggleText.setCompoundDrawables(null, null, activity.arrowUpDrawable, null);
        }
    }
}
