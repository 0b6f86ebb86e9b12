package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

/**
 * Hides the "+1" text and heart icon again once the praise animation has played.
 */
public final class InfoTopicHideRunnable implements Runnable {
    public final InfoTopicActivity activity;

    public InfoTopicHideRunnable(InfoTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.tv_heart_add_one.setVisibility(View.GONE);
        activity.iv_heart_add_one.setVisibility(View.GONE);
    }
}
