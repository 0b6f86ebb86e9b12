package app.sdk

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

/** View helpers of the ranked game lists. */
object ConfigLoader {

    /**
     * Shows a row's rank: its 1-based number ([localPosition] + 1) in [gameSortNum], on
     * [circleBackground] set on [gameSortNumBg]. The icon slot shows no image.
     */
    @JvmStatic
    fun bindRankPosition(
        localPosition: Int,
        gameSortNumBg: View,
        gameSortNumIcon: ImageView,
        gameSortNum: TextView,
        circleBackground: Drawable?
    ) {
        gameSortNumBg.background = circleBackground
        gameSortNumIcon.visibility = View.GONE
        gameSortNum.visibility = View.VISIBLE
        gameSortNum.text = (localPosition + 1).toString()
    }

    /** The same for the classify ranking rows, called with the views in this order. */
    @JvmStatic
    fun setSortNumberStyle(
        localPosition: Int,
        gameSortNumBg: View,
        gameSortNumIcon: ImageView,
        gameSortNum: TextView,
        circleBackground: Drawable?
    ) = bindRankPosition(localPosition, gameSortNumBg, gameSortNumIcon, gameSortNum, circleBackground)
}
