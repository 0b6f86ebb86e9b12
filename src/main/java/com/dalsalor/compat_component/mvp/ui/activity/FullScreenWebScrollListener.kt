/*
 * Turns the vertical scroll position into a 0 to 1 header alpha for the full-screen web activity,
 * and uses the white back icon while alpha stays below 0.5.
 */
package com.dalsalor.compat_component.mvp.ui.activity

import android.view.View
import com.dalsalor.compat_component.R

/**
 * 滚动监听器
 */
class FullScreenWebScrollListener(
    val activity: FullScreenWebActivity<*>
) : View.OnScrollChangeListener {
    override fun onScrollChange(
        v: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        val total = activity.visibleHeight
        // With visibleHeight 400, scrollY 100 gives 0.25 and scrollY 400 gives 1. The else branch
        // needs 0 < scrollY <= total, so it never divides by zero.
        val newAlpha = when {
            scrollY > total -> 1f
            scrollY <= 0 -> 0f
            else -> scrollY / total.toFloat()
        }
        activity.applyScrollAlpha(newAlpha)
        val resId = if (newAlpha < 0.5f) R.drawable.ic_back_white else R.drawable.icon_back
        activity.getTitleLayout()?.setLeftImg(resId)
    }
}
