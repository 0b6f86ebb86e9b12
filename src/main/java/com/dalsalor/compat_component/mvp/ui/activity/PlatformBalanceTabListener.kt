/*
 * Keeps tab text styling in step with selection by calling the activity's shared setTabTextStyle
 * helper, with true on select and false on unselect. Reselecting changes nothing.
 */
package com.dalsalor.compat_component.mvp.ui.activity

import com.google.android.material.tabs.TabLayout

class PlatformBalanceTabListener(
    val activity: PlatformBalanceActivity
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        PlatformBalanceActivity.setTabTextStyle(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        PlatformBalanceActivity.setTabTextStyle(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
