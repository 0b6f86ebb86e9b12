/*
 * Supplies the four pages of the classify pager. Each position maps to an entry in tabs, and
 * createFragment builds a new fragment for that entry's tab type. The open-test and open-server
 * pages share one fragment class and differ only by the boolean argument key_is_test. The
 * ViewPager2 state adapter calls createFragment on demand and keeps fragment state across page
 * changes.
 */
package app.classify.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalsalor.data_component.enums.ClassifyTab
import com.dalsalor.home_component.ui.fragment.classify.ClassifyFragment
import com.dalsalor.home_component.ui.fragment.classify_reserve.ClassifyReserveFragment
import com.dalsalor.home_component.ui.fragment.classify_tags.ClassifyTagsFragment
import com.dalsalor.home_component.ui.fragment.classify_test_open.ClassifyTestOpenFragment

class ClassifyPagerAdapter(
    fragment: ClassifyFragment,
) : FragmentStateAdapter(fragment) {

    /**
     * Ordered tab list: an entry's index is its page position, and the second value of each pair
     * is its label. getItemCount and createFragment both read this list, so reordering the entries
     * reorders the pages.
     */
    val tabs = listOf(
        ClassifyTab.CLASSIFY    to "分类",
        ClassifyTab.OPEN_TEST   to "开测",
        ClassifyTab.OPEN_SERVER to "开服",
        ClassifyTab.RESERVE     to "预约",
    )

    override fun getItemCount(): Int = tabs.size

    /**
     * Chooses by tab type rather than by raw position. Arguments set through a Bundle are kept by
     * the framework when it recreates the fragment, unlike constructor values.
     */
    override fun createFragment(position: Int): Fragment = when (tabs[position].first) {
        ClassifyTab.CLASSIFY    -> ClassifyTagsFragment()
        ClassifyTab.OPEN_TEST   -> ClassifyTestOpenFragment().apply {
            arguments = Bundle().apply { putBoolean("key_is_test", true) }
        }
        ClassifyTab.OPEN_SERVER -> ClassifyTestOpenFragment().apply {
            arguments = Bundle().apply { putBoolean("key_is_test", false) }
        }
        ClassifyTab.RESERVE     -> ClassifyReserveFragment()
    }
}
