/*
 * Feeds a two-page ViewPager of trade records: page 0 builds the buy-record fragment and page 1
 * the sell-record fragment.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalsalor.compat_component.mvp.ui.fragment.AccountBuyRecourdFragment;
import com.dalsalor.compat_component.mvp.ui.fragment.AccountSellRecordFragment;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Description:<br>
 * 交易记录ViewPager适配器
 */
public final class RecordPagerAdapter extends FragmentPagerAdapter {

    public RecordPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public final int getCount() {
        // Must match the cases in getItem; a larger count would reach its null return.
        return 2;
    }

    @Override
    public final Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the FragmentManager holds no fragment for the
        // position yet, so each page is built once and then reused.
        switch (position) {
            case 0:
                return new AccountBuyRecourdFragment();
            case 1:
                return new AccountSellRecordFragment();
        }

        return null;
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        Fragment fragment = (Fragment) object;
    }
}
