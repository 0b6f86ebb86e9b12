/*
 * Applies a HomeSkinBean to the bottom tabs held by HomeBottomTabsHelper. It stores the bean on
 * the helper, shows or hides the special-center icon, and refreshes tab states. It then either
 * loads the skin's remote icons or restores the built-in drawables and text colour.
 */
package com.dalsalor.compat_component.mvp.ui.helper

import android.view.View
import com.dalsalor.common_component.extension.getDrawableResource
import com.dalsalor.common_component.extension.loadImageWithOptions
import com.dalsalor.compat_component.R
import com.dalsalor.data_component.data.HomeSkinBean
import androidx.core.content.ContextCompat

internal class SkinBeanCollector(
    private val helper: HomeBottomTabsHelper
) {

    suspend fun onSkinBean(bean: HomeSkinBean) {
        // The bean is stored before updateTabStates runs, so any read of homeSkin during that
        // refresh sees this bean.
        helper.homeSkin = bean
        val tabsBinding = helper.tabsBinding
        tabsBinding.ivSpecialCenter.run {
            // An empty iconSpecial hides the icon with GONE, so it takes no layout space, yet the
            // load call below still runs.
            visibility = if (bean.iconSpecial.isNotEmpty()) View.VISIBLE else View.GONE
            loadImageWithOptions(bean.iconSpecial)
        }
        helper.updateTabStates(helper.currentTab)
        // Only a value of exactly 1 turns the skin on; 0 or any other value restores the defaults,
        // and the skin branch leaves text colours as they were.
        if (bean.skinSwitch == 1) {
            tabsBinding.ivHome.loadImageWithOptions(bean.iconRecommend)
            tabsBinding.ivCategory.loadImageWithOptions(bean.iconFind)
            tabsBinding.ivIncomeCenter.loadImageWithOptions(bean.iconIncome)
            tabsBinding.ivMe.loadImageWithOptions(bean.iconMy)
        } else {
            // One colour state list is shared by all four labels.
            val colorHomeBottomTab = ContextCompat.getColorStateList(helper.rootView.context, R.color.color_home_bottom_tab)
            tabsBinding.ivHome.setImageDrawable(R.drawable.background_main_bottom_tab_home.getDrawableResource())
            tabsBinding.tvHome.setTextColor(colorHomeBottomTab)

            tabsBinding.ivCategory.setImageDrawable(R.drawable.background_main_bottom_tab_classify.getDrawableResource())
            tabsBinding.tvCategory.setTextColor(colorHomeBottomTab)

            tabsBinding.ivIncomeCenter.setImageDrawable(R.drawable.background_main_bottom_tab_income_center.getDrawableResource())
            tabsBinding.tvIncomeCenter.setTextColor(colorHomeBottomTab)

            tabsBinding.ivMe.setImageDrawable(R.drawable.background_main_bottom_tab_me.getDrawableResource())
            tabsBinding.tvMe.setTextColor(colorHomeBottomTab)
        }
    }

}
