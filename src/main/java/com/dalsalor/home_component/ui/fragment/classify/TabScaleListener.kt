/*
 * Animates tab views: a selected tab grows to 1.2 times its size over 300 ms, an unselected one
 * returns to normal size over 200 ms, and reselecting does nothing.
 */
package com.dalsalor.home_component.ui.fragment.classify

import com.google.android.material.tabs.TabLayout

class TabScaleListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        val tabTextView = tab.view
        tabTextView.animate().scaleX(1.2f).scaleY(1.2f).setDuration(300L).start()
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        val tabTextView = tab.view
        tabTextView.animate().scaleX(1f).scaleY(1f).setDuration(200L).start()
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
