/*
 * Pager adapter over two parallel lists that returns the fragment and the title at the same index.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;
import androidx.fragment.app.FragmentStatePagerAdapter;

public final class TitledFragmentPagerAdapter extends FragmentStatePagerAdapter {

    public final List<Fragment> fragments;

    public final List<String> titles;

    public TitledFragmentPagerAdapter(FragmentManager fragmentManager, ArrayList fragments, ArrayList titles) {
        super(fragmentManager);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public final int getCount() {
        // The page count follows titles, so fragments needs at least as many entries, or getItem
        // throws IndexOutOfBoundsException.
        return this.titles.size();
    }

    @Override // FragmentStatePagerAdapter
    public final Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // For positions below the count, the modulo leaves the index unchanged. A larger position
        // wraps around: for example, position 4 with 3 titles gives title 1.
        return this.titles.get(position % this.titles.size());
    }
}
