/*
 * Fades the right edge of every child to transparent over a 20 dp strip. Each child is drawn into
 * its own offscreen layer. A white rectangle, whose alpha rises from left to right, is then drawn
 * over it with DST_OUT, which erases the layer in proportion to that alpha before the layer is
 * composited back. onSizeChanged rebuilds the gradient and the rectangle for the current width.
 * Until the first size change the rectangle is empty, so nothing fades.
 */
package com.dalsalor.home_component.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.extension.withAlpha

class GradientTabLayoutContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val gradientPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        // DST_OUT keeps the child's pixels only where this paint is transparent, and partly keeps
        // them where it is translucent.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    }

    private val gradientWidth = 20.dpToPxInt()

    private val gradientRect = RectF()

    private val gradientColor = Color.WHITE

    override fun drawChild(canvas: Canvas?, child: View?, drawingTime: Long): Boolean {
        // The layer isolates the child, so erasing does not touch pixels already drawn behind this
        // container.
        val layerCount =
            canvas?.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        val childDrawn = super.drawChild(canvas, child, drawingTime)
        canvas ?: return childDrawn
        canvas.drawRect(gradientRect, gradientPaint)
        canvas.restoreToCount(layerCount ?: 0)
        return childDrawn
    }
    
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        val start = width - gradientWidth.toFloat()
        val end = width.toFloat()

        // Alpha is 0 at the strip's start, 0.8 at 40% of the way across, and opaque at the right
        // edge. For example, a 1080 px wide view with a 60 px strip erases nothing at x=1020 and
        // everything at x=1080.
        gradientPaint.shader = LinearGradient(
            start, 0f, end, 0f, intArrayOf(
                withAlpha(0f, gradientColor),
                withAlpha(0.8f, gradientColor),
                gradientColor
            ), floatArrayOf(
                0f,
                0.4f,
                1f
            ),
            Shader.TileMode.CLAMP
        )
        gradientRect.set(start, 0f, end, height.toFloat())
    }

}
