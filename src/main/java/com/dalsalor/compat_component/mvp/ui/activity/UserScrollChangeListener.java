package com.dalsalor.compat_component.mvp.ui.activity;

import android.graphics.Color;

import androidx.core.widget.NestedScrollView;

/**
 * Fades UserActivity's top bar from transparent to white as the page scrolls over the cover.
 * Past scrollThreshold nothing is updated, so the bar keeps its last colours.
 */
public final class UserScrollChangeListener implements NestedScrollView.OnScrollChangeListener {
    public final UserActivity activity;

    public UserScrollChangeListener(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        UserActivity a = this.activity;
        if (scrollY <= a.scrollThreshold) {
            // The first stop fades over the cover less the status and title bars, so it turns
            // opaque before the second, which fades over the cover less the status bar.
            float scale1 = Math.min(1f, scrollY * 1.0f / (a.coverHeight - a.statusBarHeight - a.titleBarHeight));
            float scale2 = Math.min(1f, scrollY * 1.0f / (a.coverHeight - a.statusBarHeight));
            int alpha1 = (int) (255 * scale1);
            int alpha2 = (int) (255 * scale2);
            a.statusGradient.setColors(new int[]{Color.argb(alpha1, alpha1, alpha1, alpha1), Color.argb(alpha2, alpha2, alpha2, alpha2)});
            a.topbar.setBackground(a.statusGradient);
        }
    }
}
