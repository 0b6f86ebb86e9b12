package com.dalsalor.buff.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalsalor.buff.mvp.ui.fragment.BbsMedalFragment;
import com.dalsalor.buff.mvp.ui.fragment.BbsProductFragment;

/**
 * The two pages of the forum's points shop: 0 the products bought with coins, 1 the medals of
 * honor.
 */
public class BbsMallPagerAdapter extends FragmentPagerAdapter {

    public BbsMallPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? BbsProductFragment.newInstance() : BbsMedalFragment.newInstance();
    }

    @Override
    public int getCount() {
        return 2;
    }
}
