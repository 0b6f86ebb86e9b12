/*
 * Forwards page selections from a ViewPager to AccountRecordActivity so its tab highlight follows
 * swipes; scroll progress and scroll-state changes are ignored.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import androidx.viewpager.widget.ViewPager;

public final class AccountRecordPageListener implements ViewPager.OnPageChangeListener {
    public final AccountRecordActivity activity;

    public AccountRecordPageListener(AccountRecordActivity accountRecordActivity) {
        this.activity = accountRecordActivity;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public final void onPageSelected(int i) {
        // Runs only once a page becomes selected, not while dragging, and passes the zero-based
        // page index through unchanged.
        this.activity.updateTabSelection(i);
    }
}
