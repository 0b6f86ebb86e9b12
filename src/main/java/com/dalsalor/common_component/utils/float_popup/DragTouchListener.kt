/*
 * Moves a floating popup with the finger and, on release, animates it to the nearer left or right
 * screen edge while keeping it within vertical bounds. Each move adds the finger's displacement
 * since the previous event to the popup's position through setPosition. On release, a
 * ValueAnimator with PointEvaluator and PopupAnimationListener feeds interpolated points back into
 * the same popup. The animator is kept in a field so a new touch-down can cancel it and
 * FloatPopup.disable can tear it down.
 */
package com.dalsalor.common_component.utils.float_popup

import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Point
import android.graphics.PointF
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common.utils.ScreenUtils

/**
 * 浮层View触摸监听工具类，支持拖拽、点击、抬手边界吸附/动画、回调事件
 */
@SuppressLint("ClickableViewAccessibility")
class DragTouchListener(
    val popup: FloatPopup
) : View.OnTouchListener {

    var downRawX = 0f
    var downRawY = 0f
    var moved = false
    /**
     * Raw screen coordinates of the previous event; drag deltas are measured from here, not from
     * the down point, so each move adds only its own increment.
     */
    var lastTouch = PointF()

    // 回调方法，允许上层处理事件
    var onDragStart: ((MotionEvent) -> Unit)? = null
    var onDragEnd: ((MotionEvent) -> Unit)? = null

    var dragPosition = Point()
    val interpolator = DecelerateInterpolator()

    // 抬手复位动画
    var animator: ValueAnimator? = null

    /**
     * Lower bounds for the settle position; only y can be changed, through minY.
     */
    val minPosition: Point = Point(0, 0)

    /**
     * 屏幕尺寸，用作位置上限
     */
    val maxPosition: Point = ScreenUtils.getScreenSize(AppParamsUtils.getApplication())

    /**
     * 是否阻断点击事件（true 时抬手不触发 performClick）
     */
    var clickConsumed: Boolean = true

    /**
     * A null argument leaves the current bound unchanged; minY behaves the same way.
     */
    fun maxY(maxY: Int?) {
        maxY?.let { maxPosition.y = it }
    }

    fun minY(minY: Int?) {
        minY?.let { minPosition.y = it }
    }

    /**
     * 针对Point类型的简单线性插值器
     */
    class PointEvaluator : TypeEvaluator<Point> {
        override fun evaluate(fraction: Float, startValue: Point, endValue: Point): Point {
            // Example: start (0,100), end (880,100) and fraction 0.5 give (440,100); fractional
            // results are truncated by toInt.
            val x = startValue.x + (endValue.x - startValue.x) * fraction
            val y = startValue.y + (endValue.y - startValue.y) * fraction
            return Point(x.toInt(), y.toInt())
        }
    }


    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                moved = false
                lastTouch = PointF(event.rawX, event.rawY)
                onDragStart?.invoke(event)
                // 打断已有动画
                animator?.run {
                    // Cancelling the settle animation stops it from moving the popup while the
                    // finger drags it.
                    if (isRunning) cancel()
                }
            }

            MotionEvent.ACTION_MOVE -> {
                val moveY = Math.abs(event.rawY - downRawY)
                val moveX = Math.abs(event.rawX - downRawX)
                // Movement beyond the system touch slop marks the gesture as moved and suppresses
                // the click.
                val touchSlop = ViewConfiguration.get(v.context).scaledTouchSlop
                // moved is measured against the down point, so a slow drift that adds up past the
                // slop still counts as a drag.
                if (moveY > touchSlop || moveX > touchSlop) {
                    moved = true
                }
                // Example: last touch (100,200), current touch (110,195) and popup at (50,300)
                // give a new position of (60,295).
                dragPosition = Point((event.rawX - lastTouch.x).toInt(), (event.rawY - lastTouch.y).toInt())
                dragPosition.offset(popup.position.x, popup.position.y)
                popup.setPosition(dragPosition)
                lastTouch = PointF(event.rawX, event.rawY)
            }

            MotionEvent.ACTION_UP -> {
                // 支持拖动结束回调
                onDragEnd?.invoke(event)

                val width: Int = v.width
                val height: Int = v.height

                val currentPosition = popup.position
                // 横坐标吸附到左右边缘
                val targetX = if (currentPosition.x * 2 + width > maxPosition.x) {
                    maxPosition.x - width
                } else {
                    minPosition.x
                }

                // 纵坐标边界处理
                val targetY = if (currentPosition.y > maxPosition.y - height) {
                    maxPosition.y - height
                } else if (currentPosition.y < minPosition.y) {
                    minPosition.y
                } else {
                    currentPosition.y
                }

                // 动画终点
                val end = Point(targetX, targetY)

                // 位置复位动画
                val yAnimator = ValueAnimator.ofObject(
                    PointEvaluator(), Point(currentPosition.x, currentPosition.y), end
                )
                yAnimator.apply {
                    addUpdateListener(PopupAnimationListener(0, this@DragTouchListener))
                    // 启动前记录动画对象
                    animator = this
                    duration = 100 * 3L
                    interpolator = this@DragTouchListener.interpolator
                    addListener(DragAnimatorListener(this, this@DragTouchListener))
                    start()
                }

                // 仅当未移动且未消费点击事件时，才触发点击
                if (!moved && !clickConsumed) {
                    v.performClick()
                }
            }
        }
        // Returning true for every action keeps the following MOVE and UP events coming to this
        // listener.
        return true
    }
}
