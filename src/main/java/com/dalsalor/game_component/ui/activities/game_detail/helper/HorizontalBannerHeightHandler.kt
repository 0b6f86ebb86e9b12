/*
 * Sets the banner list's height so a landscape image keeps its aspect ratio at full screen width.
 * It runs as the Glide bitmap callback and applies the new height to the container with a
 * ConstraintSet.
 */
package com.dalsalor.game_component.ui.activities.game_detail.helper

import android.graphics.Bitmap
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common_component.extension.DisplayLoginUtil

/**
 * Banner高度计算工具类 - 处理横屏图
 */
class HorizontalBannerHeightHandler(
    private val bannerContainer: ConstraintLayout,
    private val banner: RecyclerView
) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        val h = bitmap.height.toFloat()
        val w = bitmap.width.toFloat()
        // A zero-width bitmap makes the ratio infinite or NaN, so toInt then gives Int.MAX_VALUE
        // or 0.
        val ratio = h / w

        val width: Int = DisplayLoginUtil.screenWidth
        // For example, a 1920x1080 bitmap on a 1080-pixel screen gives ratio 0.5625 and a height
        // of 607.
        val height = (width * ratio).toInt()

        // 更新布局
        ConstraintSet().apply {
            clone(bannerContainer)
            constrainHeight(banner.id, height)
            applyTo(bannerContainer)
        }
    }
}
