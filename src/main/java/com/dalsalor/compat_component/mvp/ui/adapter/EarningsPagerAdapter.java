/*
 * Pager adapter that builds one fragment per entry of an EarningsFragmentType list, in list order,
 * with the page count equal to the list size. Both earnings types get a MyEarningsFragment that is
 * given its platform type through its arguments. The user type gets a MyUserFragment.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalsalor.compat_component.mvp.ui.fragment.MyEarningsFragment;
import com.dalsalor.compat_component.mvp.ui.fragment.MyUserFragment;
import com.dalsalor.data_component.enums.EarningsFragmentType;

import java.util.ArrayList;
import java.util.List;
import androidx.fragment.app.FragmentPagerAdapter;

public final class EarningsPagerAdapter extends FragmentPagerAdapter {

    public final List<EarningsFragmentType> fragmentTypes;

    public EarningsPagerAdapter(FragmentManager fragmentManager, ArrayList fragmentTypes) {
        super(fragmentManager);
        // The list is stored by reference, so it is shared with the caller rather than copied.
        this.fragmentTypes = fragmentTypes;
    }

    @Override
    public final int getCount() {
        return this.fragmentTypes.size();
    }

    @Override // FragmentPagerAdapter
    public final Fragment getItem(int position) {
        EarningsFragmentType earningsFragmentType = this.fragmentTypes.get(position);
        // Any enum value not listed here falls to default and yields null instead of a fragment.
        // Every type placed in the list should be one of the three handled cases.
        switch (earningsFragmentType) {
            case MAIN_MY_EARNINGS:
            case USER_OLD_EARNINGS: {
                int id = earningsFragmentType.getId();
                Fragment myEarningsFragment = new MyEarningsFragment();
                Bundle bundle = new Bundle();
                // The enum's getId() travels under the "platform_type" key. Both earnings tabs
                // therefore share one fragment class and differ only in this value.
                bundle.putInt("platform_type", id);
                myEarningsFragment.setArguments(bundle);
                return myEarningsFragment;
            }
            case EARNINGS_MY_USER:
                return new MyUserFragment();
            default:
                return null;
        }
    }

    @Override // FragmentPagerAdapter
    public final void setPrimaryItem(ViewGroup viewGroup, int position, Object obj) {
        super.setPrimaryItem(viewGroup, position, obj);
        Fragment fragment = (Fragment) obj;
    }
}
