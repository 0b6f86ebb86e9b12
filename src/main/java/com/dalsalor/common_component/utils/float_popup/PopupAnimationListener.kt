/*
 * Relays each animation frame either to a popup, by setting its position to the animated Point, or
 * to a RecyclerView, by scrolling it sideways.
 */
package com.dalsalor.common_component.utils.float_popup

import android.animation.ValueAnimator
import android.graphics.Point
import autoscroll.RecyclerViewAutoScroller

/**
 *
 * 支持拖拽和RecyclerView滚动动画
 *
 * @param type 区分popup拖拽(0)与recyclerView滚动(其他值)
 * @param target 绑定DragTouchListener或RecyclerViewAutoScroller
 */
class PopupAnimationListener(
    @JvmField val type: Int, // 0: popup, 其他: recyclerView
    @JvmField val target: Any
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {

        // type must match target: 0 needs a DragTouchListener and any other value a
        // RecyclerViewAutoScroller, or the cast throws ClassCastException.
        when (type) {
            // popup拖拽动画更新
            0 -> {
                val dragListener = target as DragTouchListener
                val newPosition = animation.animatedValue as Point
                dragListener.popup.setPosition(newPosition)
            }
            // RecyclerView滚动动画更新
            else -> {
                val holder = target as RecyclerViewAutoScroller
                val recyclerViewRef = holder.recyclerViewRef
                // Each frame scrolls by 2 px horizontally, but only when the list is present and
                // has at least one child; a missing list counts as zero children.
                if ((recyclerViewRef.get()?.childCount ?: 0) >= 1) {
                    recyclerViewRef.get()?.scrollBy(2, 0) // 滚动距离（正/负改变方向）
                }
            }
        }
    }
}
