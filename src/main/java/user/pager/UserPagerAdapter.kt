/*
 * Supplies the pages of a ViewPager2 inside MyFragment. The page count follows tabTitles; position
 * 0 creates a UserGameFragment and every other position a UserInfoFragment.
 */
package user.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalsalor.user_component.ui.fragment.my.MyFragment
import com.dalsalor.user_component.ui.fragment.user_game.UserGameFragment
import com.dalsalor.user_component.ui.fragment.user_info.UserInfoFragment

class UserPagerAdapter(fragment: MyFragment) : FragmentStateAdapter(fragment) {
    
    override fun getItemCount(): Int {
        return tabTitles.size
    }

    override fun createFragment(position: Int): Fragment {
        // A new fragment is built on every call; any position above 1 also gets a
        // UserInfoFragment.
        val x = when(position) {
            0 -> UserGameFragment()
            1 -> UserInfoFragment()
            else -> UserInfoFragment()
        }
        return x
    }

    /**
     * The order of the titles matches the positions used in createFragment.
     */
    val tabTitles = listOf(
        "我的游戏",
        "我的信息"
    )
}
