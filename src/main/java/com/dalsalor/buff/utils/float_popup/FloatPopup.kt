/*
 * Keeps one floating view that a manager places inside an activity window. A subclass supplies the
 * view, and this base holds its position, shown flag, touch handler and the activity classes to
 * skip. show() attaches the gesture handler and hide() detaches and resets it. updatePosition
 * stores a point and fires the listener the manager installed, and that listener moves the view.
 */
package com.dalsalor.buff.utils.float_popup

import android.graphics.PixelFormat
import android.graphics.Point
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import java.util.UUID

abstract class FloatPopup {
    /**
     * Random for each instance; the manager keys its active and hidden popup maps by it.
     */
    private val popupKey = UUID.randomUUID().toString()
    private var position: Point = Point(0, 0)

    private var positionListener: (() -> Unit)? = null

    // Activity classes in which the popup is not shown
    val targetClasses: MutableList<Class<*>> = mutableListOf()

    private var shown = false

    /**
     * Lazy, so calling hide() before any show() still builds a handler just to reset it.
     */
    protected val gestureHandler: FloatPopupGestureHandler by lazy { createGestureHandler() }

    fun getPopupKey() = popupKey
    fun isShown() = shown

    fun getPosition(): Point = position

    /**
     * Unlike updatePosition, this does not fire the position listener, so an attached view stays
     * where it is.
     */
    fun setPosition(point: Point) {
        this.position = point
    }

    open fun getCurrentPosition(): Point = position

    fun setPositionListener(observer :(() -> Unit)) {
        this.positionListener = observer
    }

    fun clearPositionListener() {
        positionListener = null
    }

    abstract fun createView(): View

    /**
     * x and y are copied from position only when the params are built, so later moves depend on
     * the manager setting the view's x and y.
     */
    open fun createLayoutParams(): ViewGroup.LayoutParams {
        return WindowManager.LayoutParams().apply {
            type = WindowManager.LayoutParams.TYPE_APPLICATION
            format = PixelFormat.RGBA_8888
            flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE

            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.START or Gravity.TOP
            x = position.x
            y = position.y
        }
    }

    open fun canDisplay(): Boolean = true

    open fun show() {
        shown = true
        getContentView()?.apply {
            setOnTouchListener(gestureHandler)
        }
    }

    open fun hide() {
        shown = false
        getContentView()?.apply {
            setOnTouchListener(null)
        }
        gestureHandler.reset()
    }

    open fun createGestureHandler(): FloatPopupGestureHandler {
        return FloatPopupGestureHandler(this)
    }

    /**
     * The manager's parent checks and removals expect createView to return the same View on every
     * call, and this default passes straight through to it.
     */
    open fun getContentView(): View? {
        return createView()
    }

    open fun updatePosition(point: Point) {
        this.position = point
        positionListener?.invoke()
    }
}
