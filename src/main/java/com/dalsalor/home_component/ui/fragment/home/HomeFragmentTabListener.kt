/*
 * Animates home tabs as they gain or lose selection, and on selection has the fragment apply or
 * drop its light style.
 */
package com.dalsalor.home_component.ui.fragment.home

import com.dalsalor.home_component.utils.TabAnimator
import com.google.android.material.tabs.TabLayout

class HomeFragmentTabListener(private val fragment: HomeFragment) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        TabAnimator.animateTab(tab, true)
        // The style check runs with the fragment as its receiver.
        fragment.applyLightStyle(with(fragment) { tab.isLightStyleTab() })
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        TabAnimator.animateTab(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {

    }
}
