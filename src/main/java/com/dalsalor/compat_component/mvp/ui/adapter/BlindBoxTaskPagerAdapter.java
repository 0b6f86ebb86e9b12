/*
 * Serves a fixed pair of BlindBoxTaskListsFragment pages to a FragmentPagerAdapter. Both pages are
 * created in the constructor, each with a "task_position" argument of 0 or 1. The two public lists
 * hold task data for those pages; this class only stores them.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalsalor.compat_component.mvp.model.entity.BlindBoxTaskEntity;
import com.dalsalor.compat_component.mvp.ui.fragment.BlindBoxTaskListsFragment;

import java.util.ArrayList;
import java.util.List;
import androidx.fragment.app.FragmentPagerAdapter;

public class BlindBoxTaskPagerAdapter extends FragmentPagerAdapter {


    public List<BlindBoxTaskEntity> taskList = new ArrayList<>();
    public List<BlindBoxTaskEntity> completedTaskList = new ArrayList<>();


    /**
     * Filled once in the constructor; getItem returns these same instances instead of creating new
     * ones.
     */
    public final BlindBoxTaskListsFragment[] taskFragments = new BlindBoxTaskListsFragment[2];

    public BlindBoxTaskPagerAdapter(FragmentManager fm) {
        super(fm);


        BlindBoxTaskListsFragment fragment = new BlindBoxTaskListsFragment();
        Bundle b = new Bundle();
        b.putInt("task_position", 0);
        fragment.setArguments(b);
        taskFragments[0] = fragment;

        BlindBoxTaskListsFragment fragment2 = new BlindBoxTaskListsFragment();
        Bundle b2 = new Bundle();
        b2.putInt("task_position", 1);
        fragment2.setArguments(b2);
        taskFragments[1] = fragment2;

    }



    @Override
    public Fragment getItem(int position) {
            // Any position other than 0, including out-of-range values, returns the second
            // fragment.
            return position == 0 ? taskFragments[0] : taskFragments[1];
    }

    @Override
    public int getCount() {
        // Must stay equal to the length of taskFragments, because getItem never yields a third
        // page.
        return 2;
    }


}
