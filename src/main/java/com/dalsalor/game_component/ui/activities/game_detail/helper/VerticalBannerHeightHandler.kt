/*
 * Sets the banner list's height for a portrait image, running as the Glide bitmap callback. It
 * scales the image to the fixed width from BannerDimens and adds that config's topHeight on top.
 */
package com.dalsalor.game_component.ui.activities.game_detail.helper

import android.graphics.Bitmap
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import banner.BannerConstants.Vertical as BannerDimens

/**
 * Banner高度计算工具类 - 处理竖屏图
 */
class VerticalBannerHeightHandler(
    private val bannerContainer: ConstraintLayout,
    private val banner: RecyclerView
) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        val h = bitmap.height.toFloat()
        val w = bitmap.width.toFloat()
        val ratio = h / w

        // Unlike the horizontal handler, the width comes from the banner constants and not from
        // the screen width.
        val width: Int = BannerDimens.width
        // For example, a 500x1000 bitmap gives ratio 2.0, so at width 300 the height is 600 plus
        // BannerDimens.topHeight.
        val height = (width * ratio).toInt() + BannerDimens.topHeight

        // 更新布局
        ConstraintSet().apply {
            // Cloning first keeps the container's other constraints and changes only the banner's
            // height.
            clone(bannerContainer)
            constrainHeight(banner.id, height)
            applyTo(bannerContainer)
        }
    }
}
