/*
 * A NestedScrollView that leaves drags that are mostly horizontal to its children. During nested
 * scrolling it scrolls itself first for positive dy until it reaches its end. Only then does the
 * nested child get the rest.
 */
package com.dalsalor.user_component.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import kotlin.math.abs

class CoordinateNestScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {
    //给nestedScrollView设置多大的滑动距离
    private val remainingHeight: Int get() = (children.firstOrNull()?.height ?: 0) - height

    /**
     * Set on ACTION_DOWN, and each move is measured from this point.
     */
    private var lastTouchX = 0f
    private var lastTouchY = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Compares ev.action, not actionMasked, so pointer down and up events fall through to
        // super.
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = ev.x
                lastTouchY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaX = ev.x - lastTouchX
                val deltaY = ev.y - lastTouchY

                // 判断是否需要拦截事件
                if (abs(deltaX) > abs(deltaY)) {
                    // 水平滑动, 不拦截事件
                    return false
                }
            }
        }

        //否则交给NestedScrollView处理事件
        return super.onInterceptTouchEvent(ev)
    }

    override fun onNestedPreScroll(
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        // Super runs first. consumed[1] is then set here, replacing whatever super wrote.
        super.onNestedPreScroll(target, dx, dy, consumed, type)

        if (dy > 0 && scrollY < remainingHeight) { // 处理向上滚动，且向上滑动距离大于0
            // With a 2000 px child in an 800 px view, the remaining height is 1200. At scrollY
            // 1150 with dy 100, 50 is consumed here and 50 is left for the target.
            val consumedDistance = minOf(dy, remainingHeight - scrollY)
            scrollBy(0, consumedDistance)
            consumed[1] = consumedDistance
        }
    }
}
