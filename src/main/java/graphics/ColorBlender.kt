package graphics

import androidx.core.graphics.ColorUtils

/** Mixes two colours by a ratio (0: the first, 1: the second). */
object ColorBlender {

    @JvmStatic
    fun blendColors(from: Int, ratio: Float, to: Int): Int = ColorUtils.blendARGB(from, to, ratio)
}
