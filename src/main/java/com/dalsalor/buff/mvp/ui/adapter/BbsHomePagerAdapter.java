package com.dalsalor.buff.mvp.ui.adapter;

import android.app.Activity;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of the forum's home screen, each with the radio button of its tab: checking a tab shows
 * its page, and showing a page checks its tab.
 */
public class BbsHomePagerAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {

    private final ViewPager viewPager;
    private final List<RadioButton> tabs = new ArrayList<>();
    private final List<Fragment> pages = new ArrayList<>();

    public BbsHomePagerAdapter(FragmentManager fm, ViewPager viewPager, Activity activity) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.viewPager = viewPager;
    }

    /** The page's index is the order in which it was added. */
    public void addTab(RadioButton tab, Fragment page) {
        final int index = pages.size();
        tabs.add(tab);
        pages.add(page);
        tab.setOnClickListener(v -> viewPager.setCurrentItem(index));
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        tabs.get(position).setChecked(true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
