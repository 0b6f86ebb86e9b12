/*
 * Supplies fragment pages and tab titles to a ViewPager from two public lists that callers fill
 * after construction. getCount follows titles, while getItem and getItemId index fragments, so
 * both lists must be set and be the same length before the pager asks for pages. Returning
 * POSITION_NONE, together with an id per fragment instance, makes the pager rebuild its pages when
 * the lists change and notifyDataSetChanged is called. The page-change callbacks do nothing, and
 * onClick only reports the click to VdsAgent.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dalsalor.compat_component.mvp.ui.fragment.GameOpenServerFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public final class GameOpenServerPagerAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener, View.OnClickListener {

    public List<Fragment> fragments;
    public List<String> titles;

    public GameOpenServerPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public final void onPageSelected(int position) {

    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }

    @Override
    @Instrumented
    public final void onClick(View v) {
        VdsAgent.onClick(this, v);
    }

    @Override
    public final void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public final int getCount() {
        return titles != null ? titles.size() : 0;
    }

    @Override
    public final Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Each fragment gets its own id, so a swapped list is not matched to old cached pages.
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public final int getItemPosition(Object object) {
        // Every page is treated as moved on a data change, so none is reused from an earlier list.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
