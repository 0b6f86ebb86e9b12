/*
 * Draws a horizontal line with a filled circle at each end. The circles are centered on the view's
 * left and right edges, so only the inner half of each falls within the bounds. The radius is half
 * the height and is recomputed in onSizeChanged. The two setters each recolor one part and then
 * request a redraw.
 */
package com.dalsalor.home_component.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.extension.dpToPxInt

class HomeMultipleCardDivider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val linePaint: Paint
    private val inset = 10.dpToPxInt()
    private val circlePaint: Paint
    /**
     * Used both as the vertical center and as the circle radius.
     */
    private var centerY = 0f

    init {
        linePaint = Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = 0.5f.dpToPxInt().toFloat()
            isAntiAlias = true
            color = Color.GRAY
        }

        circlePaint = Paint().apply {
            style = Paint.Style.FILL
            color = Color.GRAY
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas ?: return
        // The line runs between the circles with inset extra spacing on each side. For example, a
        // height of 20 px and an inset of 30 px draw the line from x=40 to width-40.
        canvas.drawLine(
            centerY + inset, centerY,
            (measuredWidth - centerY) - inset, centerY,
            linePaint
        )
        canvas.drawCircle(0f, centerY, centerY, circlePaint)
        canvas.drawCircle(measuredWidth.toFloat(), centerY, centerY, circlePaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        centerY = h / 2f
    }

    fun setCircleColor(color: Int) {
        circlePaint.color = color
        invalidate()
    }

    fun setDividerColor(color: Int) {
        linePaint.color = color
        invalidate()
    }

}
