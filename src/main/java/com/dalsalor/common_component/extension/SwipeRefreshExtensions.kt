/*
 * Styles SwipeRefreshLayout with a white spinner background and the theme color, and blends an
 * alpha into a color.
 */
package com.dalsalor.common_component.extension

import android.graphics.Color
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalsalor.common_component.R

fun withAlpha(alpha: Float, color: Int): Int {
    // Alpha is clamped to 0..1 and truncated, so 0.5 gives 127; the color's own alpha is replaced.
    val a = (clampUnit(alpha) * 255).toInt()
    return Color.argb(a, Color.red(color), Color.green(color), Color.blue(color))
}

fun applyTheme(layout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout) {
    // This setter takes a resolved color int, so the id is resolved first.
    layout.setProgressBackgroundColorSchemeColor(R.color.white.getColorResource())
    layout.setColorSchemeResources(R.color.theme)
}

/** The same theme, for callers that apply it on the layout itself. */
@JvmName("applyThemeTo")
fun SwipeRefreshLayout.applyTheme() = applyTheme(this)
