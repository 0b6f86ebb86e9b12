/*
 * Builds a three-page ViewPager2 pager under a ClassifyTestOpenFragment, with one page for each
 * time type in yesterday, today, tomorrow order. Each page is a new ClassifyTestOpenListFragment
 * whose arguments carry the test flag and that time type's value.
 */
package app.classifytest

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalsalor.data_component.enums.TestOpenTypeTimeType
import com.dalsalor.home_component.ui.fragment.classify_test_open.ClassifyTestOpenFragment
import com.dalsalor.home_component.ui.fragment.classify_test_open_list.ClassifyTestOpenListFragment

class ClassifyTestOpenPagerAdapter(
    parentFragment: ClassifyTestOpenFragment,
    private val isTest: Boolean
) : FragmentStateAdapter(parentFragment) {

    val timeTypes = listOf(
        TestOpenTypeTimeType.YESTERDAY,
        TestOpenTypeTimeType.TODAY,
        TestOpenTypeTimeType.TOMORROW
    )

    override fun getItemCount(): Int = timeTypes.size

    override fun createFragment(position: Int): Fragment {
        val timeType = timeTypes[position]
        val bundle = Bundle()
        bundle.putBoolean("key_is_test", isTest)
        // The page position indexes timeTypes directly, so position 1 passes TODAY's value.
        bundle.putInt("key_type_value", timeType.value)
        val fragment = ClassifyTestOpenListFragment()
        fragment.arguments = bundle
        return fragment
    }
}
