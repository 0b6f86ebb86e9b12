/*
 * Wraps the minimized-game popup content so that one touch stream serves both dragging and child
 * clicks. Every event reaching onInterceptTouchEvent goes to the gesture handler.
 * checkDragIntercept tracks raw positions from the down event, and once the finger passes the
 * touch slop it steals the up event, so the child under the finger gets a cancel instead of a
 * click. onTouchEvent forwards only move and up, because the down was already handed over during
 * interception.
 */
package com.dalsalor.buff.mvp.ui.activity.h5_game.popup

import android.annotation.SuppressLint
import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.dalsalor.buff.utils.float_popup.FloatPopupGestureHandler
import kotlin.math.abs

class GameMinimizeGestureLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var gestureHandler: FloatPopupGestureHandler? = null
    private var downX: Float = 0F
    private var downY: Float = 0F
    private var isDragging = false

    /**
     * 设置手势处理器
     */
    fun setGestureHandler(gestureHandler: FloatPopupGestureHandler) {
        this.gestureHandler = gestureHandler
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // 所有事件先交给手势处理器
        gestureHandler?.onTouch(this, ev)

        if (checkDragIntercept(ev)) {
            return true
        }

        return super.onInterceptTouchEvent(ev)
    }

    /**
     * 确认是拖拽事件时拦截抬起事件，不影响其他控件的点击
     */
    private fun checkDragIntercept(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Raw screen coordinates are used because the layout itself moves while it is
                // dragged, which would shift view-relative coordinates.
                downX = ev.rawX
                downY = ev.rawY
                isDragging = false
            }

            MotionEvent.ACTION_MOVE -> {
                // A change beyond the system touch slop, either way, counts as a drag.
                val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
                // For example, with a touch slop of 24px, a 30px horizontal move marks a drag.
                if (abs(ev.rawX - downX) > touchSlop || abs(ev.rawY - downY) > touchSlop) {
                    isDragging = true
                }
            }

            MotionEvent.ACTION_UP -> {
                if (isDragging) {
                    // Intercepting the up makes the framework send a cancel to the touched child,
                    // so no click fires after a drag.
                    return true
                }
            }
        }
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // 仅将移动和抬起事件交给手势处理器
        if (event.action == MotionEvent.ACTION_MOVE || event.action == MotionEvent.ACTION_UP) {
            gestureHandler?.onTouch(this, event)
        }

        // Returning true keeps the rest of a gesture coming here when no child consumed the down.
        return true
    }
}
