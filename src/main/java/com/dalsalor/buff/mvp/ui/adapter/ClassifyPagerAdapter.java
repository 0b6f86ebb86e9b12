package com.dalsalor.buff.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the older classify screens: page i is fragments.get(i) (HomeClassificationFragment's
 * four tabs; ClassifyListPagerAdapter sets one page per tag).
 */
public class ClassifyPagerAdapter extends FragmentPagerAdapter {

    protected List<? extends Fragment> fragments;

    public ClassifyPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        this.fragments = fragments != null ? fragments : new ArrayList<Fragment>();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
