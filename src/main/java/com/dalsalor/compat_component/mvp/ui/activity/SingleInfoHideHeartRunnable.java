/*
 * When run, hides the topic screen's tv_heart_add_one text and iv_heart_add_one image, setting
 * both to GONE so they take no layout space.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;

public final class SingleInfoHideHeartRunnable implements Runnable {
    public final SingleInfoTopicActivity activity;

    public SingleInfoHideHeartRunnable(SingleInfoTopicActivity singleInfoTopicActivity) {
        this.activity = singleInfoTopicActivity;
    }

    @Override
    public final void run() {
        SingleInfoTopicActivity activity = this.activity;
        View view = activity.tv_heart_add_one;
        view.setVisibility(View.GONE);
        // Only the text view's change is reported to the GrowingIO agent.
        VdsAgent.onSetViewVisibility(view, View.GONE);
        activity.iv_heart_add_one.setVisibility(View.GONE);
    }
}
