package com.dalsalor.buff.mvp.ui.adapter;

import androidx.fragment.app.FragmentManager;

import com.dalsalor.buff.mvp.ui.fragment.ClassifyListFragment;

import java.util.List;

/**
 * Pages of the older classify screen's tag pager (ClassifyListActivity): none until the tags load,
 * then one ClassifyListFragment per tag, in the tag list's order.
 */
public class ClassifyListPagerAdapter extends ClassifyPagerAdapter {

    public ClassifyListPagerAdapter(FragmentManager fm) {
        super(fm, null);
    }

    public void setFragments(List<ClassifyListFragment> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }
}
