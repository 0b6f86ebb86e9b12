/*
 * Tracks which ViewPager2 page a swipe started from and, on every scroll frame, interpolates
 * between two pages' child offsets to set the rank fragment's background alpha. Subclasses must
 * also implement HomeRankFragmentHolder, because onPageScrolled casts itself to that type.
 */
package homerank

import androidx.viewpager2.widget.ViewPager2
import com.dalsalor.home_component.ui.fragment.home_rank.HomeRankFragment
import com.dalsalor.home_component.ui.fragment.home_rank.HomeRankFragmentHolder

abstract class PageScrollListener : ViewPager2.OnPageChangeCallback() {

    private var lastScrollPosition = 0
    private var selectedPosition = 0
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        lastScrollPosition = selectedPosition
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        //判断是否滚动到了终点
        if (positionOffset == 0F || positionOffset == 1F) {
            lastScrollPosition = position
        }
        val from = lastScrollPosition
        // When position equals the start page, the drag is toward the next page, so the target is
        // position+1. Otherwise position is the target. For example, starting at 2 with position 1
        // and offset 0.3 gives to=1, and the result is offset(1)+(offset(2)−offset(1))×0.3.
        val to = if (position == lastScrollPosition) position + 1 else position
        val fragment = (this as HomeRankFragmentHolder).fragment
        val fromFragmentOffset = HomeRankFragment.getChildOffset(fragment, from)
        val toFragmentOffset = HomeRankFragment.getChildOffset(fragment, to)
        val fragmentOffset =
            if (to > from) fromFragmentOffset + (toFragmentOffset - fromFragmentOffset) * positionOffset
            else toFragmentOffset + (fromFragmentOffset - toFragmentOffset) * (positionOffset)
        fragment.viewModel.updateBackgroundAlpha(fragmentOffset)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        selectedPosition = position
    }
}
