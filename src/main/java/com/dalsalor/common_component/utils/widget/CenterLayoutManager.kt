/*
 * Horizontal, non-reversed linear layout manager whose smooth scrolls bring the target item to the
 * centre of the RecyclerView. The pace comes from scrollSpeed. The activity is used only as the
 * Context.
 */
package com.dalsalor.common_component.utils.widget

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.gift_component.ui.activities.game_gift.GameGiftActivity

class CenterLayoutManager(
    activity : GameGiftActivity,
    private val scrollSpeed: Float? = 100f,
) : LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false) {
    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        position: Int
    ) {
        // A new scroller is made on each call and carries this manager's scrollSpeed.
        val smoothScroller = CenterSmoothScroller(recyclerView.context, scrollSpeed)
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    class CenterSmoothScroller(
        context: Context?,
        private val scrollSpeed: Float?
    ) : LinearSmoothScroller(context) {
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // Distance from the item's centre to the box's centre, and snapPreference is ignored.
            // For example, a box of 0..1000 and a view at 100..300 give 500 - 200 = 300 px.
            return (boxStart + (boxEnd - boxStart) / 2) -
                    (viewStart + (viewEnd - viewStart) / 2)
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
            scrollSpeed?.let {
                if (displayMetrics == null || displayMetrics.densityDpi == 0) {
                    return super.calculateSpeedPerPixel(displayMetrics)
                }
                // Time per pixel is scrollSpeed / densityDpi. At the default 100 and 480 dpi that
                // is about 0.21, so 1000 px takes about 208 ms. A null speed, null metrics or zero
                // dpi falls back to the superclass rate, which avoids dividing by zero.
                return it / displayMetrics.densityDpi
            }?: return super.calculateSpeedPerPixel(displayMetrics)
        }
    }
}
