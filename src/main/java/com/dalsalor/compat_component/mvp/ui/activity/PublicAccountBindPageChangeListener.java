/*
 * Keeps PublicAccountBindActActivity in step with its ViewPager; only page selection is handled.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import androidx.viewpager.widget.ViewPager;

public final class PublicAccountBindPageChangeListener implements ViewPager.OnPageChangeListener {

    public final PublicAccountBindActActivity activity;

    public PublicAccountBindPageChangeListener(PublicAccountBindActActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public final void onPageSelected(int position) {
        // retryCount takes the zero-based position, while both update calls get it one-based, e.g.
        // page 0 is passed as 1.
        activity.retryCount = position;
        activity.updateBottomButton(position + 1);
        activity.updateTabSelection(position + 1);
    }
}
