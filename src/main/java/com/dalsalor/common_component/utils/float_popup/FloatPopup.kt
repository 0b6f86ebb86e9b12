/*
 * Base class for a draggable popup placed in a window at an absolute position. Subclasses supply
 * the view; enable attaches the shared DragTouchListener, and disable detaches it and resets its
 * drag and animation state. Every position update goes through setPosition, which fires
 * onPositionChanged so the owner can react.
 */
package com.dalsalor.common_component.utils.float_popup

import android.app.Activity
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.PointF
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import java.util.UUID

/**
 * 可拖拽的悬浮弹窗基类
 */
abstract class FloatPopup {

    // 弹窗View的LayoutParams，子类可重写以设置 type/flags 等参数
    open val layoutParams: ViewGroup.LayoutParams get() {
        // A new parameter object is built on each read, taking x and y from the current position.
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION
        layoutParams.format = PixelFormat.RGBA_8888
        // Touches outside the popup go to the windows behind it, and the popup never takes key
        // focus.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // With START and TOP gravity, x and y are offsets from the top-left corner.
        layoutParams.gravity = Gravity.START or Gravity.TOP
        layoutParams.x = position.x
        layoutParams.y = position.y
        return layoutParams
    }

    // 关联的 activity（子类可重写）
    open val activity: Activity? = null

    /**
     * 创建弹窗 View 的实际实现，由子类提供
     */
    abstract fun createView(): View

    /**
     * 获取 popup 对应的 view（可重写自定义）
     */
    open fun getView(): View? = createView()

    /**
     * 拖拽事件处理器
     */
    val gestureHandler by lazy { DragTouchListener(this) }

    /**
     * 当前弹窗 X/Y 坐标
     */
    @JvmField
    var position = Point(0, 0)

    /**
     * 当前弹窗唯一标识
     */
    @JvmField
    val popupId = UUID.randomUUID().toString()

    @JvmField
    val listeners = arrayListOf<Class<*>>()

    /**
     * 当前弹窗是否启用
     */
    @JvmField
    var enabled = false

    /**
     * 位置变动监听器
     */
    @JvmField
    var onPositionChanged: (() -> Unit)? = null

    /**
     * 禁用弹窗，并解除拖拽监听
     */
    fun disable() {
        enabled = false
        // getView calls createView by default, so unless a subclass overrides getView, this acts
        // on a newly created view.
        getView()?.setOnTouchListener(null)
        // 将拖拽处理器重置为初始状态
        gestureHandler.apply {
            lastTouch = PointF()
            dragPosition = Point()
            // Removing the listeners keeps a cancelled settle animation from calling back into
            // this popup.
            animator?.run {
                cancel()
                removeAllUpdateListeners()
                removeAllListeners()
            }
            animator = null
        }
    }

    /**
     * 启用弹窗，并设置拖拽监听
     */
    open fun enable() {
        enabled = true
        getView()?.setOnTouchListener(gestureHandler)
    }

    /**
     * 设置位置，并调用 onPositionChanged 回调
     */
    open fun setPosition(point: Point) {
        // The given Point is stored as is, not copied; the drag code passes a new Point each time.
        position = point
        onPositionChanged?.invoke()
    }

    /**
     * 是否允许拖动（可重写，默认返回 true）
     */
    open fun canDrag(): Boolean = true
}
