/*
 * Handles a tap on a row of the reason list. It marks that row as selected, stores the tapped item
 * as the activity's reason, and enables the commit button with black text.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.graphics.Color;
import android.view.View;

import com.dalsalor.compat_component.mvp.ui.adapter.ReasonListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class ApplyArbitrationItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ApplyArbitrationActivity activity;

    public ApplyArbitrationItemClickListener(ApplyArbitrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        ApplyArbitrationActivity activity = this.activity;
        ReasonListAdapter reasonAdapter = activity.reasonAdapter;
        // The position is stored before notifyDataSetChanged, so the list rebinds against the new
        // selectedPosition.
        reasonAdapter.selectedPosition = i;
        reasonAdapter.notifyDataSetChanged();
        activity.reason = activity.reasonAdapter.getItem(i);
        activity.tvCommit.setEnabled(true);
        activity.tvCommit.setTextColor(Color.BLACK);
    }
}
