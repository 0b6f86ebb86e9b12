package com.dalsalor.common_component.tracker.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The part of view that is on screen, from 0 (hidden, not laid out or off screen) to 1 (whole);
 * rect receives the visible area.
 */
internal fun visibleRatio(rect: Rect, view: View): Float {
    if (!view.isShown || view.width <= 0 || view.height <= 0) return 0f
    if (!view.getGlobalVisibleRect(rect)) return 0f
    return rect.width() * rect.height() / (view.width * view.height).toFloat()
}

/**
 * Reports each item of the list as it becomes visible (more than percent of it on screen) and as
 * it stops being visible: on scroll, on every layout, and when the list leaves or rejoins the
 * window.
 */
fun RecyclerView.observeItemVisibility(
    percent: Float = 0.5f,
    block: (view: View, position: Int, visibility: Boolean) -> Unit
) {
    val visibleAdapterIndexs = mutableSetOf<Int>()
    val check = ItemVisibilityCheck(this, Rect(), percent, visibleAdapterIndexs, block)
    addOnScrollListener(ScrollVisibilityListener(check))
    viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutVisibilityListener({ _, _ -> }, this, check))
    val attachAction = ItemVisibilityChangeAction(check, this, visibleAdapterIndexs, block)
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) = attachAction(v, true)
        override fun onViewDetachedFromWindow(v: View) = attachAction(v, false)
    })
}
