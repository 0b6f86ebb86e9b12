/*
 * Supplies ViewPager2 with one home page per template. The page count is the template list size,
 * and each position builds a fragment chosen by the template's type, with the template itself
 * passed as a Parcelable argument under "template".
 */
package app.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalsalor.data_component.data.HomeTemplateBean
import com.dalsalor.data_component.enums.HomeTemplate
import com.dalsalor.home_component.ui.fragment.home_game.HomeGameFragment
import com.dalsalor.home_component.ui.fragment.home_new_arrival.HomeNewArrivalFragment
import com.dalsalor.home_component.ui.fragment.home_rank.HomeRankFragment
import com.dalsalor.home_component.ui.fragment.home_web.HomeWebFragment

/**
 * 首页 ViewPager2 适配器
 */
class HomePagerAdapter(
    fragment: Fragment,
    templates: ArrayList<HomeTemplateBean>
) : FragmentStateAdapter(fragment) {

    /**
     * Holds the caller's list itself, not a copy, viewed as read-only.
     */
    val templates: List<HomeTemplateBean> = templates

    override fun getItemCount(): Int = templates.size

    override fun createFragment(position: Int): Fragment {
        val template = templates[position]
        // when is used as an expression, so every value of HomeTemplate needs a branch for this to
        // compile.
        val type = HomeTemplate.formType(template.type)
        return when(type) {
            // The template travels in arguments rather than a constructor parameter, so a fragment
            // recreated by the system still finds it under the "template" key.
            HomeTemplate.GAME -> HomeGameFragment().apply {
                arguments = Bundle().apply { putParcelable("template", template) }
            }
            HomeTemplate.RANK -> HomeRankFragment().apply {
                arguments = Bundle().apply { putParcelable("template", template) }
            }
            HomeTemplate.ARRIVAL -> HomeNewArrivalFragment().apply {
                arguments = Bundle().apply { putParcelable("template", template) }
            }
            HomeTemplate.WEB -> HomeWebFragment().apply {
                arguments = Bundle().apply { putParcelable("template", template) }
            }
        }
    }
}
