/*
 * Fills the whole view with a linear gradient that starts from a withAlpha(0f, …) form of
 * gradientColor at one edge, reaches gradientColor at the gradientStage fraction of the length,
 * and stays solid to the far edge. Every property setter rebuilds the paint's shader and redraws.
 * onSizeChanged rebuilds it again, because the gradient's end points come from the current width
 * and height. A shader passed to setGradient lasts only until the next property change or size
 * change replaces it.
 */
package com.dalsalor.common_component.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.dalsalor.common_component.R
import com.dalsalor.common_component.extension.withAlpha

// 阶梯渐变view
class StageGradientView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {
    private val paint: Paint

    var gradientStage = 0.5f
        set(value) {
            field = value
            paint.shader = createGradient()
            invalidate()
        }

    @ColorInt
    var gradientColor: Int = Color.WHITE
        set(value) {
            field = value
            paint.shader = createGradient()
            invalidate()
        }

    var orientation: Orientation = Orientation.T2B
        set(value) {
            field = value
            paint.shader = createGradient()
            invalidate()
        }
    
    init {
        // paint must exist before the attribute reads below, because those assignments run the
        // setters, which write paint.shader.
        paint = Paint()
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        paint.color = gradientColor
        
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.StageGradientView)
        gradientStage = typedArray.getFloat(R.styleable.StageGradientView_gradient_stage, gradientStage)
        gradientColor = typedArray.getColor(R.styleable.StageGradientView_gradient_color, gradientColor)
        val from = typedArray.getInt(R.styleable.StageGradientView_gradient_orientation, orientation.value)
        // An unknown orientation value falls back to T2B.
        orientation = Orientation.values().firstOrNull { it.value == from } ?: Orientation.T2B
        paint.shader = createGradient()
        typedArray.recycle()
    }

    private fun createGradient(): LinearGradient {
        // The RectF only carries the gradient line's start point (left, top) and end point (right,
        // bottom). For example, B2T on a 200px tall view runs from (0, 200) to (0, 0).
        val location = when (orientation) {
            Orientation.T2B -> {
                RectF(0f, 0f, 0f, height.toFloat()) // 上 > 下
            }
            Orientation.B2T -> {
                RectF(0f, height.toFloat(), 0f, 0f) // 下 > 上
            }
            Orientation.L2R -> {
                RectF(0f, 0f, width.toFloat(), 0f) // 左 > 右
            }
            Orientation.R2L -> {
                RectF(width.toFloat(), 0f, 0f, 0f) // 右 > 左
            }
        }

        return LinearGradient(
            location.left,
            location.top,
            location.right,
            location.bottom,
            intArrayOf(
                withAlpha(0f, gradientColor),
                gradientColor,
                gradientColor
            ),
            floatArrayOf(0f, gradientStage, 1f),
            Shader.TileMode.CLAMP
        )
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // width and height are 0 while init runs, so the gradient built there spans no length
        // until this first size pass.
        paint.shader = createGradient()
    }
    
    fun setGradient(gradient: LinearGradient) {
        paint.shader = gradient
        invalidate()
    }

    enum class Orientation(val value: Int) {
        T2B(0),
        B2T(1),
        L2R(2),
        R2L(3);

        companion object
    }
}
