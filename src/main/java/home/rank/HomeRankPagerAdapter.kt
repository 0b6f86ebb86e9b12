/*
 * Feeds a ViewPager2 with one HomeRankDetailsFragment per entry in the mutable rankTypes list, so
 * the page count follows that list's size.
 */
package home.rank

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalsalor.data_component.data.HomeRankTypeBean
import com.dalsalor.home_component.ui.fragment.home_rank.HomeRankFragment
import com.dalsalor.home_component.ui.fragment.home_rank_details.HomeRankDetailsFragment

/**
 * 首页Fragment的ViewPager2适配器
 */
class HomeRankPagerAdapter(
    fragment: HomeRankFragment,
    val id: Int
) : FragmentStateAdapter(fragment) {

    /**
     * 存储首页标签列表数据
     */
    val rankTypes: ArrayList<HomeRankTypeBean> = ArrayList()

    override fun createFragment(position: Int): Fragment
    {
        // position is expected to be below rankTypes.size, the value reported by getItemCount.
        val rankTypeBean = rankTypes[position]
        val bundle = Bundle()
        // Every page gets the same tab_id from the constructor; only the type bean differs per
        // position.
        bundle.putInt("tab_id", id)
        bundle.putParcelable("type", rankTypeBean)
        val fragment: Fragment = HomeRankDetailsFragment()
        fragment.arguments = bundle
        return fragment
    }

    /**
     * 获取要显示的Fragment项的总数
     *
     * @return Fragment项的总数
     */
    override fun getItemCount() = rankTypes.size
}
