/*
 * Blends two packed ARGB colors channel by channel: interpolate runs red, green, blue and alpha
 * through the same linear formula with one ratio, then packs the four results back into one color.
 */
package com.dalsalor.common_component.utils

import android.graphics.Color
import androidx.annotation.ColorInt
import com.dalsalor.common_component.extension.clampUnit

/**
 * 颜色插值器，实现两个颜色值之间的渐变
 *
 * @property startColor 起始颜色
 * @property endColor 结束颜色
 */
class ColorInterpolator(
    @JvmField val startColor: Int,
    @JvmField val endColor: Int
) {
    /**
     * 根据比例获取渐变色
     *
     * @param ratio 渐变比例 [0f,1f]之间
     * @return 计算得到的渐变色
     */
    @ColorInt
    fun interpolate(ratio: Float): Int {
        val clampedRatio = clampUnit(ratio)
        val red = interpolateColor(Color.red(startColor), Color.red(endColor), clampedRatio)
        val green = interpolateColor(Color.green(startColor), Color.green(endColor), clampedRatio)
        val blue = interpolateColor(Color.blue(startColor), Color.blue(endColor), clampedRatio)
        val alpha = interpolateColor(Color.alpha(startColor), Color.alpha(endColor), clampedRatio)
        return Color.argb(alpha, red, green, blue)
    }

    /**
     * 单个颜色分量的渐变插值
     */
    private fun interpolateColor(
        constant: Int,
        variable: Int,
        ratio: Float
    ): Int {
        // Moves from constant toward variable by ratio and truncates toward zero; for example, 0
        // to 255 at 0.5 gives 127.5, stored as 127.
        return (constant + (variable - constant) * ratio).toInt()
    }
}
