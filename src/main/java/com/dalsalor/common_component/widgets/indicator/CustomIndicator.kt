/*
 * Draws count rounded bars of equal width separated by interval, then draws one active bar on top
 * whose left edge sits offset pixels from the first bar's left edge. onMeasure works out the row's
 * width and shrinks the per-bar width when the row does not fit. For an exact width it also stores
 * startOffset to centre the row, and onDraw shifts every bar by that startOffset. Changing count
 * requests a new layout, while changing offset only redraws.
 */
package com.dalsalor.common_component.widgets.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.dalsalor.common_component.R
import com.dalsalor.common_component.extension.withAlpha

/**
 * 自定义指示器
 */

open class CustomIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /** 圆角半径 */
    private val radius: Int
    /** 每个药丸的宽度 */
    private var width: Int
    /**
     * 颜色值
     */
    private val inactivePaint: Paint
    /**
     * Drawn after the inactive bars, so it covers whichever bar it overlaps.
     */
    private val activePaint: Paint
    /** 药丸偏移量 */
    var offset = 0f
        set(value) {
            if (value == field) {
                return
            }
            field = value
            invalidate()
        }
    /** 药丸间隔距离 */
    private val interval: Int
    /** 药丸个数 */
    var count: Int = 0
        set(value) {
            // The measured width depends on count, so a change needs a new layout and not only a
            // redraw.
            if (value == field) return
            field = value
            requestLayout()
        }
    /** 偏移量 */
    private var startOffset = 0f
    /** 锚点 */
    private var anchorId: Int = 0

    val indicatorRadius: Int
        get() = radius

    /**
     * Inside this class, width means the per-bar field, which takes precedence over the View's own
     * width; height still means the view's height.
     */
    val indicatorWidth: Int
        get() = width

    val indicatorInterval: Int
        get() = interval

    val indicatorCount: Int
        get() = count

    val indicatorAnchorId: Int
        get() = anchorId

    init {
        val defaultColor = withAlpha(0.5f, Color.WHITE)
        inactivePaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = defaultColor
        }
        activePaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.WHITE
        }
        // Replaced below by the anchor attribute, which reads as 0 when absent.
        anchorId = View.NO_ID
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomIndicator)
        radius = typedArray.getDimensionPixelSize(R.styleable.CustomIndicator_indicator_radius, 0)
        width = typedArray.getDimensionPixelSize(R.styleable.CustomIndicator_indicator_width, 0)
        interval = typedArray.getDimensionPixelSize(R.styleable.CustomIndicator_indicator_interval, 0)
        val color = typedArray.getColor(R.styleable.CustomIndicator_indicator_color, defaultColor)
        val activeColor = typedArray.getColor(R.styleable.CustomIndicator_indicator_active_color, Color.WHITE)
        count = typedArray.getInt(R.styleable.CustomIndicator_indicator_count, 0)
        anchorId = typedArray.getResourceId(R.styleable.CustomIndicator_indicator_anchor_id, 0)

        inactivePaint.color = color
        activePaint.color = activeColor
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (count == 0) {
            return
        }
        // 绘制未选中的部分
        for (i in 0 until count) {
            // For example, with width 20, interval 10 and startOffset 5, bar 2 spans x 65 to 85.
            val left = i * (width + interval) + startOffset
            canvas?.drawRoundRect(left, 0f, left + width, height.toFloat(), radius.toFloat(), radius.toFloat(), inactivePaint)
        }

        // offset is measured from the first bar, so offset 30 with width 20 and interval 10 lines
        // the active bar up exactly with bar 1.
        canvas?.drawRoundRect(offset + startOffset, 0f, offset + width + startOffset, height.toFloat(), radius.toFloat(), radius.toFloat(), activePaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // This is the natural row width; for example, 3 bars of 20 with interval 10 need 80.
        val indicatorWidth = (count - 1) * interval + count * width

        // 如果宽度模式为精确值，说明已经有确定值
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            val widthSize = MeasureSpec.getSize(widthMeasureSpec)
            if (indicatorWidth > widthSize) {
                // Bars shrink to fit and the row starts at 0; for example, an exact width of 70
                // with 3 bars and interval 10 gives (70 - 20) / 3 = 16. The field keeps this
                // value, so later passes start from the smaller width.
                width = (widthSize - (count - 1) * interval) / count
                startOffset = 0f
            } else {
                // Extra space is split evenly on both sides; an exact width of 100 for an 80px row
                // gives startOffset 10.
                startOffset = (widthSize - indicatorWidth) / 2f
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            // 默认情况下布局宽度是 wrap_content
            val windowWidth = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
                MeasureSpec.getSize(widthMeasureSpec)
            } else {
                // UNSPECIFIED sets no limit, so the screen width is used as the cap.
                context.resources.displayMetrics.widthPixels
            }
            // Wrap content is capped by the parent's limit, or by the screen width when there is
            // none. When the row fits, height is taken from the spec size whatever its mode.
            if (indicatorWidth > windowWidth) {
                width = (windowWidth - (count - 1) * interval) / count
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            } else {
                setMeasuredDimension(indicatorWidth, MeasureSpec.getSize(heightMeasureSpec))
            }
        }
    }
}
