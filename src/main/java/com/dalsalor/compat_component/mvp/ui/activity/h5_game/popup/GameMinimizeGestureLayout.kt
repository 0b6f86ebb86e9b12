package com.dalsalor.compat_component.mvp.ui.activity.h5_game.popup

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalsalor.common_component.utils.float_popup.DragTouchListener
import kotlin.math.abs

/**
 * The minimized-games popup's root: every touch goes to the popup's drag handler first, and a
 * touch that moved is kept from the children, so dragging the popup fires no click.
 */
class GameMinimizeGestureLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var gestureHandler: DragTouchListener? = null
    private var downX = 0F
    private var downY = 0F
    private var isDragging = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        gestureHandler?.onTouch(this, ev)
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX
                downY = ev.rawY
                isDragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
                if (abs(ev.rawX - downX) > touchSlop || abs(ev.rawY - downY) > touchSlop) isDragging = true
            }
            // Taking the up of a drag sends the children a cancel instead of a click.
            MotionEvent.ACTION_UP -> if (isDragging) return true
        }
        return super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Down was already handed over in onInterceptTouchEvent.
        if (event.action == MotionEvent.ACTION_MOVE || event.action == MotionEvent.ACTION_UP) {
            gestureHandler?.onTouch(this, event)
        }
        return true
    }
}
