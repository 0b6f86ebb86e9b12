/*
 * Supplies three ViewPager tabs titled All, Income and Expense, each backed by a
 * PlatformBalanceListFragment. The tab index is passed to the fragment as its type argument, and
 * the state pager adapter keeps or recreates those fragments.
 */
package com.dalsalor.compat_component.mvp.ui.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dalsalor.compat_component.mvp.ui.fragment.PlatformBalanceListFragment
import androidx.fragment.app.FragmentStatePagerAdapter

class PlatformBalancePagerAdapter(manager: FragmentManager) : FragmentStatePagerAdapter(manager) {


    private val tabTitles = arrayListOf<String>("全部", "收入", "支出")

    override fun getCount(): Int {
        return tabTitles.size
    }

    /**
     * A new fragment is built on every call, with its position, 0 to 2, stored under
     * "fragment_type" to match the tab title order.
     */
    override fun getItem(position: Int): Fragment {
        val fragment = PlatformBalanceListFragment()
        val bundle = Bundle()
        bundle.putInt("fragment_type", position)
        fragment.arguments = bundle
        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence {
        return tabTitles[position]
    }


}
