/*
 * Builds each tab's view from the inflated layout and the color arrays held by TabStyler, which
 * can later recolor these same views. Tabs start with the translucent text color and the
 * translucent unselected fill, matching TabStyler's initial isTranslucent value of true.
 */
package homerank

import android.view.LayoutInflater
import android.widget.TextView
import androidx.viewpager2.widget.LayoutHomeRankVpTabBinding
import com.dalsalor.common_component.widgets.QuadrilateralLayout
import com.dalsalor.data_component.data.HomeRankTypeBean
import com.dalsalor.home_component.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import androidx.core.content.ContextCompat

/**
 * Implementation of [TabLayoutMediator.TabConfigurationStrategy] that gives each tab a custom view:
 * the rank type name inside a [QuadrilateralLayout] whose shape depends on the tab's position.
 */
class TabConfigurator(
    private val styler: TabStyler,
    private val tabList: List<HomeRankTypeBean>
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {

        val context = styler.context
        val tabList = tabList

        // The view is inflated with a null parent because setCustomView attaches it later; the
        // root element's layout params are therefore not applied at inflation.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_home_rank_vp_tab, null)
        val wrapper = LayoutHomeRankVpTabBinding.bind(view)
        val quadrilateralLayout = wrapper.qlTab as QuadrilateralLayout
        quadrilateralLayout.setAngle(80)
        // This throws IndexOutOfBoundsException if the mediator requests more tabs than tabList
        // holds, so the pager's item count must match tabList.size.
        val typeData = tabList[position]
        val tabTv = wrapper.tvTab as TextView
        tabTv.text = typeData.typeName
        tabTv.setTextColor(ContextCompat.getColor(context, R.color.color_home_rank_tab_translucent))
        val unselectedColors = styler.translucentUnselectedColors
        val selectedColors = styler.selectedColors
        // The first tab is an unrotated right trapezoid, the last is the same shape rotated, and
        // every other tab is a parallelogram. With a single tab, position 0 matches first, so that
        // tab is never rotated.
        if (position == 0) {
            //头
            quadrilateralLayout.setShapeType(QuadrilateralLayout.ShapeType.RIGHT_TRAPEZOID)
            quadrilateralLayout.setIsRotate(false)
            quadrilateralLayout.selectedColor = selectedColors
            quadrilateralLayout.unSelectedColor = unselectedColors
            quadrilateralLayout.requestLayout()
        } else if (position == tabList.size - 1) {
            //尾
            quadrilateralLayout.setShapeType(QuadrilateralLayout.ShapeType.RIGHT_TRAPEZOID)
            quadrilateralLayout.setIsRotate(true)
            quadrilateralLayout.selectedColor = selectedColors
            quadrilateralLayout.unSelectedColor = unselectedColors
            quadrilateralLayout.requestLayout()
        } else {
            //中间
            quadrilateralLayout.setShapeType(QuadrilateralLayout.ShapeType.PARALLELOGRAM)
            quadrilateralLayout.selectedColor = selectedColors
            quadrilateralLayout.unSelectedColor = unselectedColors
            quadrilateralLayout.requestLayout()
        }

        tab.setCustomView(view)

    }
}
