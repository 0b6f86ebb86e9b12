/*
 * Draws a black mask, made translucent by withAlpha, over the whole view. It then erases a rounded
 * rectangle at the rect given to setHighlight.
 */
package com.dalsalor.common_component.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.dalsalor.common_component.extension.withAlpha

class GuideBackgroundView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private val maskColor = withAlpha(0.3f, 0xFF000000.toInt())

    private val clearPaint = Paint().apply {
        // CLEAR erases the mask pixels under the shape instead of painting over them.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    private var cornerRadius = 0

    private var highlightRect: Rect? = null

    fun setHighlight(cornerRadius: Int, rect: Rect) {
        // The rect is kept by reference and read at each draw; invalidate schedules that draw.
        this.highlightRect = rect
        this.cornerRadius = cornerRadius
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.drawColor(maskColor)
        // No hole is drawn until setHighlight has been called.
        highlightRect?.let {
            canvas?.drawRoundRect(RectF(it), cornerRadius.toFloat(), cornerRadius.toFloat(), clearPaint)
        }
    }
}
