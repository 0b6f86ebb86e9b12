package com.dalsalor.compat_component.mvp.ui.activity

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import graphics.ColorBlender

/**
 * 纵向滚动时按滚动进度渐变 welfareTypeRv 的背景色。
 */
class WelfareListScrollProgressListener(
    val targetRange: Int,
    val activity: WelfareListActivity,
    val color1: Int
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val recyclerViewTotalOffsetY = recyclerView.computeVerticalScrollOffset()
        ////最大偏移值
        val totalOffset = targetRange.toFloat()
        //透明度距离
        val totalAlpha = 100f
        //百分比
        val progress = (recyclerViewTotalOffsetY / totalOffset) * totalAlpha
        // Progress is in whole percent, capped at 100; e.g. offset 150 with targetRange 300 gives
        // 50.
        val currentCount = minOf(100, progress.toInt())

        // The background is repainted only when the whole percent changes. The last percent is
        // stored on the activity (scrolledDistance).
        if (currentCount == activity.scrolledDistance) {
            return
        }
        activity.scrolledDistance = currentCount

        val blendedColor = ColorBlender.blendColors(color1, currentCount / 100f, Color.WHITE)
        activity.welfareTypeRv.setBackgroundColor(blendedColor)
    }
}
