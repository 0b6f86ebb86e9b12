/*
 * Keeps the task-details ViewPager and its tab layout in step. When a page is selected, the pager
 * is resized to the height recorded by that page's fragment and the tab with the same index is
 * selected. Scroll callbacks are ignored.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.dalsalor.compat_component.mvp.ui.fragment.BlindBoxTaskListsFragment;

public final class BlindBoxTaskDetailsPageChangeListener implements ViewPager.OnPageChangeListener {
    public final BlindBoxTaskDetailsActivity activity;

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrollStateChanged(int i) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrolled(int i, float f, int i2) {
    }

    public BlindBoxTaskDetailsPageChangeListener(BlindBoxTaskDetailsActivity blindBoxTaskDetailsActivity) {
        this.activity = blindBoxTaskDetailsActivity;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageSelected(int i) {
        int i2 = BlindBoxTaskDetailsActivity.defaultPageType;
        BlindBoxTaskDetailsActivity blindBoxTaskDetailsActivity = this.activity;
        // Every adapter item must be a BlindBoxTaskListsFragment or the cast fails. A height of 0
        // leaves the pager's layout untouched, while for example 640 sets the pager to 640 pixels.
        int height = ((BlindBoxTaskListsFragment) blindBoxTaskDetailsActivity.taskPagerAdapter.getItem(i)).taskListHeight;
        if (height != 0) {
            ViewGroup.LayoutParams layoutParams = blindBoxTaskDetailsActivity.mViewpager.getLayoutParams();
            layoutParams.height = height;
            blindBoxTaskDetailsActivity.mViewpager.setLayoutParams(layoutParams);
        }
        // Tabs and pages must share the same index order, because the tab is chosen by the page
        // position.
        blindBoxTaskDetailsActivity.tabLayout.getTabAt(i).select();
    }
}
