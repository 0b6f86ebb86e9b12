package banner

import android.content.res.Resources
import com.dalsalor.game_component.R

/**
 * Keys and sizes shared by the game-detail banner: the view-tag keys under which each banner item
 * records its measured height and main colour, and the fixed sizes of the vertical (portrait)
 * banner picture.
 */
object BannerConstants {
    /** Tag key of an item's height in px (Int). */
    val heightTag: Int = R.id.banner_height_tag

    /** Tag key of an item's main colour (Int). */
    val colorTag: Int = R.id.banner_color_tag

    private fun dp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /** Sizes of a vertical banner picture: a blank top spacer above a rounded picture. */
    object Vertical {
        val topHeight: Int get() = dp(56)
        val width: Int get() = dp(124)
        val radius: Float get() = dp(8).toFloat()
        val marginStart: Int get() = dp(16)
    }
}
