package com.dalsalor.common_component.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlin.math.tan

/**
 * A frame whose background is a quadrilateral filled with a left-to-right gradient: a right
 * trapezoid (one upright side, the other slanted at angle degrees; mirrored with isRotate) or a
 * parallelogram (both sides slanted). The selected colours are used while the view is selected.
 */
class QuadrilateralLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class ShapeType { RIGHT_TRAPEZOID, PARALLELOGRAM }

    /** Gradient start and end colours while selected. */
    var selectedColor: IntArray = intArrayOf(0, 0)
        set(value) {
            field = value
            invalidate()
        }

    /** Gradient start and end colours while not selected. */
    var unSelectedColor: IntArray = intArrayOf(0, 0)
        set(value) {
            field = value
            invalidate()
        }

    private var shapeType = ShapeType.PARALLELOGRAM
    private var angle = 90
    private var isRotate = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()

    init {
        setWillNotDraw(false)
    }

    fun setShapeType(type: ShapeType) {
        shapeType = type
        invalidate()
    }

    /** The slant of the slanted sides, in degrees from the base (90 is upright). */
    fun setAngle(degrees: Int) {
        angle = degrees
        invalidate()
    }

    /** Mirrors the trapezoid, so that its slanted side is on the left. */
    fun setIsRotate(rotate: Boolean) {
        isRotate = rotate
        invalidate()
    }

    fun setUnSelectedColors(colors: IntArray) {
        unSelectedColor = colors
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        if (w <= 0f || h <= 0f) return
        val slant = if (angle in 1..89) (h / tan(Math.toRadians(angle.toDouble()))).toFloat() else 0f
        path.reset()
        when (shapeType) {
            ShapeType.PARALLELOGRAM -> {
                path.moveTo(slant, 0f)
                path.lineTo(w, 0f)
                path.lineTo(w - slant, h)
                path.lineTo(0f, h)
            }
            ShapeType.RIGHT_TRAPEZOID -> if (!isRotate) {
                path.moveTo(0f, 0f)
                path.lineTo(w, 0f)
                path.lineTo(w - slant, h)
                path.lineTo(0f, h)
            } else {
                path.moveTo(slant, 0f)
                path.lineTo(w, 0f)
                path.lineTo(w, h)
                path.lineTo(0f, h)
            }
        }
        path.close()
        val colors = if (isSelected) selectedColor else unSelectedColor
        paint.shader = if (colors.size >= 2) {
            LinearGradient(0f, 0f, w, 0f, colors[0], colors[1], Shader.TileMode.CLAMP)
        } else {
            paint.color = colors.firstOrNull() ?: 0
            null
        }
        canvas.drawPath(path, paint)
        super.onDraw(canvas)
    }
}
