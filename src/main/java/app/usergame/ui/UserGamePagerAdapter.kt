/*
 * Supplies the four pages of the user game pager: installed, downloading, reserved and followed
 * games. titles sets the page count, and createFragment returns a new fragment for each position.
 */
package app.usergame.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalsalor.user_component.ui.fragment.user_game.UserGameFragment
import com.dalsalor.user_component.ui.fragment.user_game_downloading.UserGameDownloadingFragment
import com.dalsalor.user_component.ui.fragment.user_game_followed.UserGameFollowedFragment
import com.dalsalor.user_component.ui.fragment.user_game_installed.UserGameInstalledFragment
import com.dalsalor.user_component.ui.fragment.user_game_reserved.UserGameReservedFragment

class UserGamePagerAdapter(
    fragment: UserGameFragment
) : FragmentStateAdapter(fragment) {

    /**
     * Its size is the page count, and its order must match the position branches in
     * createFragment.
     */
    val titles = listOf("已安装", "下载中", "已预约", "已关注")

    override fun getItemCount(): Int = titles.size

    override fun createFragment(position: Int): Fragment {
        // With four titles, only positions 0 to 3 are requested; any other position falls back to
        // the installed page.
        return when (position) {
            0 -> UserGameInstalledFragment()
            1 -> UserGameDownloadingFragment()
            2 -> UserGameReservedFragment()
            3 -> UserGameFollowedFragment()
            else -> UserGameInstalledFragment()
        }
    }
}
