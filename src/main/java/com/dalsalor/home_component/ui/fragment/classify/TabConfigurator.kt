/*
 * Supplies tab titles to TabLayoutMediator by position. Type 0 reads the second component of
 * ClassifyFragment.mAdapter.tabs, and any other type reads UserGameFragment.pageAdapter.titles.
 */
package com.dalsalor.home_component.ui.fragment.classify

import com.dalsalor.common_component.base.BaseFragment
import com.dalsalor.user_component.ui.fragment.user_game.UserGameFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TabConfigurator(
    private val fragment: BaseFragment<*, *>,
    private val type: Int
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // The fragment must match the type, or the cast throws ClassCastException.
        when (type) {
            0 -> tab.text = (fragment as ClassifyFragment).mAdapter.tabs[position].second
            else -> tab.text = (fragment as UserGameFragment).pageAdapter.titles[position]
        }
    }
}
