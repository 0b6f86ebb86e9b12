/*
 * Runs the role market search as the user types, reacting in onTextChanged. Edits that leave the
 * trimmed text unchanged are ignored. Any other edit cancels pending work on the activity's
 * handler, then either shows the history for empty text or schedules a delayed search.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;

public final class RoleMarketSearchTextWatcher implements TextWatcher {

    public final RoleMarketActivity activity;

    public RoleMarketSearchTextWatcher(RoleMarketActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The text is read from et_search and trimmed, so an edit that only adds spaces compares
        // equal and returns early.
        String text = activity.et_search.getText().toString().trim();
        if (TextUtils.equals(activity.inputText, text))
            return;

        activity.inputText = text;
        // Clearing every callback drops an earlier delayed search, so only the latest text is
        // searched once typing pauses.
        activity.handler.removeCallbacksAndMessages(null);

        if (TextUtils.isEmpty(text)) {
            activity.layout_serach_top.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(activity.layout_serach_top, View.VISIBLE);
            activity.showSearchHistory();
        } else {
            activity.iv_del.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(activity.iv_del, View.VISIBLE);
            // Debounce the search; a single character does not trigger it
            if (activity.et_search.getText().toString().trim().length() != 1) {
                // This runs 500 ms later unless a newer edit cancels it first.
                activity.handler.postDelayed(new androidx.appcompat.app.DeferredTasks(this, 6, text), 500);
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
