/*
 * A BlurView that draws a 1 dp line along its top edge with a small notch, centred horizontally,
 * that points downward. The line's gradient fades from transparent at both ends to white in the
 * middle. The path and shader depend on the width, so onSizeChanged rebuilds them, and onDraw only
 * strokes the cached path over the blur.
 */
package com.dalsalor.user_component.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import com.dalsalor.common_component.extension.dpToPxInt
import eightbitlab.com.blurview.BlurView

class TrianglePathBlurView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BlurView(context, attrs, defStyleAttr) {
    private var trianglePath = Path()
    private val strokePaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = STROKE_WIDTH.toFloat()
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
        isDither = true
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        canvas?.drawPath(trianglePath, strokePaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A start height of 0 puts the line at y = 0, and the notch tip reaches down to
        // TRIANGLE_HEIGHT.
        trianglePath = createTrianglePath(w, 0f, TRIANGLE_WIDTH, TRIANGLE_HEIGHT)

        // Both y values are equal, so the gradient varies only along x, from 0 to width.
        strokePaint.shader = LinearGradient(
            0f,
            height.toFloat(),
            width.toFloat(),
            height.toFloat(),
            intArrayOf(
                Color.TRANSPARENT,
                Color.WHITE,
                Color.TRANSPARENT
            ),
            floatArrayOf(0f, 0.5f, 1f),
            Shader.TileMode.CLAMP
        )
    }

    companion object TrianglePathFactory {

        /**
         * Converted once, when the companion object is initialised.
         */
        private val TRIANGLE_WIDTH = 30.dpToPxInt()
        private val TRIANGLE_HEIGHT = 8.dpToPxInt()
        private val STROKE_WIDTH = 1.dpToPxInt()
        private fun createTrianglePath(
            width: Int,
            startHeight: Float,
            triangleWidth: Int,
            triangleHeight: Int
        ): Path {
            val x0 = 0f
            val y0 = startHeight
            // width / 2 is integer division. For a width of 101, x1 and x3 are centred on 50 while
            // the tip x2 sits at 50.5.
            val x1 = width / 2 - triangleWidth / 2f
            val y1 = y0
            val x2 = width / 2f
            val y2 = (triangleHeight).toFloat()
            val x3 = width / 2 + triangleWidth / 2f
            val y3 = y0
            val x4 = (width).toFloat()
            val y4 = 0f
            val path = Path()
            path.moveTo(x0, y0)
            // At density 2, a 30 dp triangle is 60 px, so offset is 5 px and a sixth of the width
            // is 10 px.
            val offset = triangleWidth / 12f
            path.lineTo(x1 - offset, y0)

            // Each quadTo rounds one corner, with the corner point as its control. The straight
            // segments stop short of each corner by the offset or by a sixth of the triangle's
            // size.
            path.quadTo(x1, y1, x1 + triangleWidth / 6f, y1 + triangleHeight / 6f)
            path.lineTo(x2 - offset, y2 - triangleHeight / 6f)
            path.quadTo(x2, y2, x2 + offset, y2 - triangleHeight / 6f)
            path.lineTo(x3 - triangleWidth / 6f, y3 + triangleHeight / 6f)
            path.quadTo(x3, y3, x3 + offset, y3)
            // The path ends at the right edge at y = 0 and is never closed, so only its stroke is
            // drawn.
            path.lineTo(x4, y4)

            return path
        }

    }
}
