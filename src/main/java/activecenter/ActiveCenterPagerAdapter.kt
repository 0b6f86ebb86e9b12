/*
 * Supplies ViewPager2 pages from a tab-title list chosen by app flavor, with two tabs in the
 * family flavor and one otherwise. The same list sets the page count, and each position's title
 * string picks its fragment.
 */
package activecenter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalsalor.common_component.utils.BuffFlavorChecker
import com.dalsalor.user_component.ui.activities.active_center.GarroVoActivity
import com.dalsalor.user_component.ui.fragment.active_center_game.ActiveCenterGameFragment
import com.dalsalor.user_component.ui.fragment.active_center_platform.ActiveCenterPlatformFragment

class ActiveCenterPagerAdapter(
    fragmentActivity: GarroVoActivity
) : FragmentStateAdapter(fragmentActivity) {

    val tabTitles = if (BuffFlavorChecker.isFamilyFlavor()) {
        listOf("平台活动", "游戏活动")
    } else {
        listOf("游戏活动")
    }

    override fun getItemCount(): Int = tabTitles.size

    override fun createFragment(position: Int): Fragment {
        // Fragments are chosen by matching title text, so a title changed in tabTitles but not
        // here falls through to the empty Fragment.
        return when (tabTitles[position]) {
            "平台活动" -> ActiveCenterPlatformFragment()
            "游戏活动" -> ActiveCenterGameFragment()
            else -> Fragment() // Fallback
        }
    }
}
