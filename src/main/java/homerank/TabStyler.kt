/*
 * Holds the gradient color pairs for the rank tabs and switches every existing tab between
 * translucent and opaque styling. TabConfigurator builds the tabs with the translucent colors,
 * which matches isTranslucent starting as true. Setting the property rebinds each tab's custom
 * view, then swaps its text color and its unselected fill.
 */
package homerank

import android.content.Context
import android.widget.TextView
import androidx.viewpager2.widget.LayoutHomeRankVpTabBinding
import app.home.binding.HomeTabPagerBaseBinding
import com.dalsalor.common_component.extension.getColorResource
import com.dalsalor.common_component.extension.withAlpha
import com.dalsalor.common_component.widgets.QuadrilateralLayout
import com.dalsalor.home_component.R
import androidx.core.content.ContextCompat

class TabStyler constructor(
    val context: Context,
    private val binding: HomeTabPagerBaseBinding) {
    //鹞尾标签选中渐变色
    val selectedColors = intArrayOf(R.color.color_030200.getColorResource(), R.color.color_342404.getColorResource())


    //鹞尾标签未选中渐变色
    val unselectedColors = intArrayOf(R.color.color_f3f3f3.getColorResource(), R.color.color_f3f3f3.getColorResource())
    /**
     * Both gradient stops are the same color passed through withAlpha(.1f), so the fill shows no
     * visible gradient.
     */
    val translucentUnselectedColors = intArrayOf(withAlpha(.1f, R.color.color_b0b17e.getColorResource()), withAlpha(.1f, R.color.color_b0b17e.getColorResource()))

    var isTranslucent: Boolean = true
        set(translucent) {
            // Returning on an unchanged value avoids rebinding and recoloring every tab on
            // repeated sets.
            if (translucent == field) {
                return
            }
            field = translucent
            val tabLayout = binding.tabLayout
            val count = tabLayout.tabCount
            for (i in 0 until count) {
                // Tabs that are missing or have no custom view are skipped instead of failing the
                // loop.
                val selectedTab = tabLayout.getTabAt(i) ?: continue
                val customView = selectedTab.customView ?: continue
                val wrapper = LayoutHomeRankVpTabBinding.bind(customView)
                val tv = wrapper.tvTab as TextView
                tv.setTextColor(
                    ContextCompat.getColor(context, if (translucent) R.color.color_home_rank_tab_translucent else R.color.color_home_rank_tab)
                )
                val quadrilateralLayout = wrapper.qlTab as QuadrilateralLayout
                quadrilateralLayout.setUnSelectedColors(if (translucent) translucentUnselectedColors else unselectedColors)
            }
        }
}
