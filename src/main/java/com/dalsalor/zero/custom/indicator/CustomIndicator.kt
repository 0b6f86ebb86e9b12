/*
 * Draws a page indicator as a row of rounded bars: each slot gets an inactive bar, and a wider
 * active bar is painted on top at a position set from outside. Sizes, colors, count and an anchor
 * view id are read once from XML attributes in init. onMeasure computes the total width, shrinks
 * the inactive width when the row does not fit, and sets startOffset so the row is centered or
 * starts at the padding. onDraw then lays out bars from that offset. setCount triggers a new
 * layout and setOffset only a redraw, so callers move the active bar by passing a pixel offset.
 */
package com.dalsalor.zero.custom.indicator

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.dalsalor.welfare_component.R

@SuppressLint("CustomViewStyleable")
open class CustomIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Stays transparent unless indicator_color is set; init copies the final value into
     * inactivePaint.
     */
    private var indicatorColor: Int = Color.TRANSPARENT

    private val inactivePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = indicatorColor
    }

    private val activePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = Color.WHITE
    }

    var indicatorRadius = 0
        private set

    var indicatorWidth = 0
        private set

    /**
     * Defaults to indicatorWidth; when the two are equal, onDraw shifts no slot.
     */
    private var activeWidth = 0

    var indicatorInterval = 0
        private set

    var indicatorCount = 0
        private set

    /**
     * Pixel distance of the active bar from startOffset.
     */
    private var offset = 0F

    /**
     * Left edge of the first bar; it is set only in onMeasure, so drawing relies on a measure pass
     * first.
     */
    private var startOffset = 0F

    /**
     * After init this holds 0 when the attribute is missing, because that is the fallback passed
     * to getResourceId.
     */
    var indicatorAnchorId = View.NO_ID
        private set

    init {
        context.obtainStyledAttributes(
            attrs /* set */,
            R.styleable.CustomIndicator /* attrs */
        ).apply {
            indicatorRadius = getDimensionPixelSize(R.styleable.CustomIndicator_indicator_radius, 0)
            indicatorWidth = getDimensionPixelSize(R.styleable.CustomIndicator_indicator_width, 0)
            // Must come after indicatorWidth is read, since that value is its fallback.
            activeWidth = getDimensionPixelSize(R.styleable.CustomIndicator_indicator_active_width, indicatorWidth)
            indicatorInterval = getDimensionPixelSize(R.styleable.CustomIndicator_indicator_interval, 0)
            indicatorColor = getColor(R.styleable.CustomIndicator_indicator_color, indicatorColor)
            val activeColor = getColor(R.styleable.CustomIndicator_indicator_active_color, Color.WHITE)
            indicatorCount = getInt(R.styleable.CustomIndicator_indicator_count, 0)
            indicatorAnchorId = getResourceId(R.styleable.CustomIndicator_indicator_anchor_id, 0)
            // The paints were built with the defaults, so their colors are replaced here with the
            // values just read.
            inactivePaint.color = indicatorColor
            activePaint.color = activeColor
        }.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no pages, nothing is drawn.
        if (indicatorCount == 0) return

        // Bars fill the full height between the top and bottom padding.
        val top = paddingTop.toFloat()
        val bottom = height.toFloat() - paddingBottom
        val activeLeft = startOffset + offset
        repeat(indicatorCount) { i ->
            val baseLeft = startOffset + (indicatorWidth + indicatorInterval) * i
            // Indicators behind the active one are shifted to make room for its extra width
            val indicatorDiff = if (baseLeft > activeLeft) activeWidth - indicatorWidth else 0
            // Example: width 10, interval 4, activeWidth 20 and offset 0 put slot 1 at base 14,
            // which shifts to 24, leaving a 4px gap after the active bar that ends at 20.
            val left = baseLeft + indicatorDiff
            canvas.drawRoundRect(
                left,
                top,
                left + indicatorWidth,
                bottom,
                indicatorRadius.toFloat(),
                indicatorRadius.toFloat(),
                inactivePaint
            )
        }

        // Drawn last so it covers the inactive bar under it.
        canvas.drawRoundRect(
            activeLeft,
            top,
            activeLeft + activeWidth,
            bottom,
            indicatorRadius.toFloat(),
            indicatorRadius.toFloat(),
            activePaint
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val startPadding = paddingStart
        val endPadding = paddingEnd
        val paddingHorizontal = startPadding + endPadding
        // Example: 3 bars of width 10, activeWidth 20, interval 4 and no padding give 20 - 10 + 30
        // + 8 = 48.
        val needWidth = (activeWidth - indicatorWidth + indicatorWidth * indicatorCount) +
                (indicatorInterval * (indicatorCount - 1)) + paddingHorizontal

        when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.EXACTLY -> {
                val maxWidth = MeasureSpec.getSize(widthMeasureSpec)
                if (needWidth > maxWidth) {
                    // Too wide for the given size, so the inactive width shrinks to share what
                    // remains after the padding, the active bar and the gaps. activeWidth and
                    // padding are left unchanged.
                    fitIndicatorWidth(maxWidth, paddingHorizontal)
                    startOffset = startPadding.toFloat()
                } else {
                    // Example: maxWidth 100 and needWidth 48 give startOffset 26, which centers
                    // the row.
                    startOffset = (maxWidth - needWidth) / 2F
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }

            else -> {
                val maxWidth = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
                    MeasureSpec.getSize(widthMeasureSpec)
                } else {
                    // With UNSPECIFIED, the screen width is the limit.
                    context.resources.displayMetrics.widthPixels
                }
                if (needWidth > maxWidth) {
                    fitIndicatorWidth(maxWidth, paddingHorizontal)
                    startOffset = startPadding.toFloat()
                    // After shrinking, the default measure picks the size from the spec.
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                } else {
                    startOffset = startPadding.toFloat()
                    // Wraps to the needed width; the height is the spec size whatever its mode.
                    setMeasuredDimension(needWidth, MeasureSpec.getSize(heightMeasureSpec))
                }
            }
        }
    }

    private fun fitIndicatorWidth(maxWidth: Int, paddingHorizontal: Int) {
        // The active bar keeps its width; the remaining inactive slots share what is left.
        val inactiveCount = (indicatorCount - 1).coerceAtLeast(1)
        // Example: maxWidth 40, no padding, activeWidth 20, interval 4 and 3 bars give (40 - 20 -
        // 8) / 2 = 6; the coercion stops a division by zero at 0 or 1 bars.
        indicatorWidth = (maxWidth - paddingHorizontal - activeWidth -
                indicatorInterval * (indicatorCount - 1)) / inactiveCount
    }

    fun setCount(count: Int) {
        // The width depends on the count, so a change needs a new measure, not just a redraw.
        if (count == indicatorCount) return
        indicatorCount = count
        requestLayout()
    }

    fun setOffset(offset: Float) {
        // Only the draw position changes, so no re-measure is needed.
        if (offset == this.offset) return
        this.offset = offset
        invalidate()
    }

}
