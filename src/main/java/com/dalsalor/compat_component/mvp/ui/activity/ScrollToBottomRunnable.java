/*
 * Scrolls CommitRebateActivity's scrollview fully down when run, and does nothing if the view is
 * null by then.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.widget.ScrollView;

public final class ScrollToBottomRunnable implements Runnable {

    public final CommitRebateActivity activity;

    public ScrollToBottomRunnable(CommitRebateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.scrollview == null)
            return;
        activity.scrollview.fullScroll(ScrollView.FOCUS_DOWN);
    }
}
