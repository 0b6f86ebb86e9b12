/*
 * Holds a fixed list of twelve light/dark color pairs, read from resources, and a measure of the
 * distance between two colors in HSV space.
 */
package com.dalsalor.home_component.utils

import android.graphics.Color
import com.dalsalor.common_component.extension.getColorResource
import com.dalsalor.home_component.R
import kotlin.math.pow
import kotlin.math.sqrt

/** Pairs of light and dark palette colors. */
val palettePairs = listOf(
    getColorResource(R.color.color_palette_d8dff1) to getColorResource(R.color.color_palette_54638a),
    getColorResource(R.color.color_palette_d6eef0) to getColorResource(R.color.color_palette_416c70),
    getColorResource(R.color.color_palette_d4eec7) to getColorResource(R.color.color_palette_5f7554),
    getColorResource(R.color.color_palette_eef0a0) to getColorResource(R.color.color_palette_6a6b4a),
    getColorResource(R.color.color_palette_f9f19d) to getColorResource(R.color.color_palette_676443),
    getColorResource(R.color.color_palette_fff0ae) to getColorResource(R.color.color_palette_746a3e),
    getColorResource(R.color.color_palette_fbd0e4) to getColorResource(R.color.color_palette_755865),
    getColorResource(R.color.color_palette_efd2e6) to getColorResource(R.color.color_palette_785c6f),
    getColorResource(R.color.color_palette_e1d3ec) to getColorResource(R.color.color_palette_675872),
    getColorResource(R.color.color_palette_ffe5a6) to getColorResource(R.color.color_palette_71674f),
    getColorResource(R.color.color_palette_ffdbbf) to getColorResource(R.color.color_palette_6b5443),
    getColorResource(R.color.color_palette_ffcfcb) to getColorResource(R.color.color_palette_7c5b59),
)

/**
 * Returns the Euclidean distance between the two colors' hue, saturation and value. Hue spans 0 to
 * 360, while saturation and value span 0 to 1, so hue dominates. Pure red and pure green are 120
 * apart, while black and white are only 1 apart.
 */
fun colorDistance(color1: Int, color2: Int): Double {
    val hsv1 = FloatArray(3).also { Color.colorToHSV(color1, it) }
    val hsv2 = FloatArray(3).also { Color.colorToHSV(color2, it) }
    return sqrt(
        (hsv1[0] - hsv2[0]).toDouble().pow(2) +
                (hsv1[1] - hsv2[1]).toDouble().pow(2) +
                (hsv1[2] - hsv2[2]).toDouble().pow(2)
    )
}
