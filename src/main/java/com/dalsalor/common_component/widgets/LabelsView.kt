/*
 * Lays out TextView labels left to right, wrapping when the next one would pass the available
 * width and hiding those beyond the line limit. setLabels rebuilds every child from the data and
 * the styling in effect at that moment. onMeasure chooses the line breaks and marks overflowing
 * children GONE, and onLayout places the visible ones again by the same width rule.
 */
package com.dalsalor.common_component.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.dalsalor.common_component.R

/**
 * A row of text labels that wraps onto further lines (at most labelMaxLines, 0 = no limit).
 * Attributes: labelTextColor, labelTextSize, labelBackground, labelPaddingHorizontal,
 * labelPaddingVertical, wordMargin (between labels), lineMargin (between lines), labelMaxLines.
 */
class LabelsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /** The text a label shows for its data. */
    interface LabelRenderer {
        /**
         * Called once per label while setLabels builds it, with the new TextView, which the
         * renderer may also style.
         */
        fun getLabelText(position: Int, view: TextView?, item: Any?): CharSequence
    }

    fun interface OnLabelClickListener {
        fun onLabelClick(label: TextView, data: Any?, position: Int)
    }

    private var textColor: ColorStateList? = null
    private var textSizePx: Float
    private var labelBackground: Drawable? = null
    private var paddingH: Int
    private var paddingV: Int
    private var wordMargin: Int
    private var lineMargin: Int
    /**
     * 0 means no limit; a positive value caps the lines onMeasure fills.
     */
    private var maxLines: Int
    private var labelClickListener: OnLabelClickListener? = null
    private val labelData = ArrayList<Any?>()

    /**
     * Defaults when an attribute is absent: 12sp text, 8dp horizontal and 4dp vertical padding,
     * 8dp between labels and between lines.
     */
    init {
        val dm = resources.displayMetrics
        textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, dm)
        paddingH = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, dm).toInt()
        paddingV = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, dm).toInt()
        wordMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, dm).toInt()
        lineMargin = wordMargin
        maxLines = 0
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.LabelsView)
            textColor = a.getColorStateList(R.styleable.LabelsView_labelTextColor)
            textSizePx = a.getDimension(R.styleable.LabelsView_labelTextSize, textSizePx)
            labelBackground = a.getDrawable(R.styleable.LabelsView_labelBackground)
            paddingH = a.getDimensionPixelSize(R.styleable.LabelsView_labelPaddingHorizontal, paddingH)
            paddingV = a.getDimensionPixelSize(R.styleable.LabelsView_labelPaddingVertical, paddingV)
            wordMargin = a.getDimensionPixelSize(R.styleable.LabelsView_wordMargin, wordMargin)
            lineMargin = a.getDimensionPixelSize(R.styleable.LabelsView_lineMargin, lineMargin)
            maxLines = a.getInt(R.styleable.LabelsView_labelMaxLines, 0)
            a.recycle()
        }
    }

    /** Shows one label per item, with its toString() as the text. */
    fun <T> setLabels(labels: List<T>?) {
        setLabels(labels, null)
    }

    /** Shows one label per item, with the renderer's text (toString() without one). */
    fun <T> setLabels(labels: List<T>?, renderer: LabelRenderer?) {
        removeAllViews()
        labelData.clear()
        labels?.forEachIndexed { index, item ->
            labelData.add(item)
            val label = TextView(context)
            label.gravity = Gravity.CENTER
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx)
            textColor?.let { label.setTextColor(it) }
            // Each label gets its own mutated copy of the background, so a state change on one
            // label does not show on the others.
            labelBackground?.constantState?.newDrawable()?.mutate()?.let { label.background = it }
            label.setPadding(paddingH, paddingV, paddingH, paddingV)
            label.setSingleLine()
            // Without a renderer, a null item shows the text "null".
            label.text = renderer?.getLabelText(index, label, item) ?: item.toString()
            // The listener is read at click time, so one set after setLabels still applies.
            label.setOnClickListener { labelClickListener?.onLabelClick(label, item, index) }
            addView(label)
        }
    }

    /** The items shown, in order. */
    fun getLabels(): List<Any?> = labelData

    /** The background of the labels shown from the next setLabels on. */
    fun setLabelBackgroundDrawable(drawable: Drawable?) {
        labelBackground = drawable
    }

    /** The text colour of the labels shown from the next setLabels on. */
    fun setLabelTextColor(color: Int) {
        textColor = ColorStateList.valueOf(color)
    }

    fun setOnLabelClickListener(listener: OnLabelClickListener?) {
        labelClickListener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var lineWidth = 0
        var lineHeight = 0
        var usedWidth = 0
        var totalHeight = 0
        var lines = 1
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            // The first label on a line adds no margin; later ones add wordMargin. Example: width
            // 100, labels of 40: 40, then 40+8+40=88 fits, and a third needs 136 and wraps.
            val needed = if (lineWidth == 0) child.measuredWidth else lineWidth + wordMargin + child.measuredWidth
            // The first label on a line never wraps, so a label wider than the space overflows;
            // under an UNSPECIFIED width nothing wraps.
            if (widthMode != MeasureSpec.UNSPECIFIED && lineWidth > 0 && needed > maxWidth) {
                // With maxLines 2 and both lines used, a label that would wrap is hidden, but a
                // shorter later label that fits on the last line stays visible.
                if (maxLines in 1..lines) {
                    child.visibility = GONE
                    continue
                }
                totalHeight += lineHeight + lineMargin
                usedWidth = maxOf(usedWidth, lineWidth)
                lines++
                lineWidth = child.measuredWidth
                lineHeight = child.measuredHeight
            } else {
                lineWidth = needed
                lineHeight = maxOf(lineHeight, child.measuredHeight)
            }
            // Visibility is set again on every pass, so labels hidden earlier come back when space
            // allows.
            child.visibility = VISIBLE
        }
        // The last line adds its height without a trailing lineMargin.
        totalHeight += lineHeight
        usedWidth = maxOf(usedWidth, lineWidth)
        setMeasuredDimension(
            resolveSize(usedWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(totalHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    /**
     * Uses the final width; GONE labels are skipped, so hidden labels take no space.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            // x > paddingLeft means the line already holds a label, matching onMeasure's rule; x
            // already includes the trailing wordMargin.
            if (x > paddingLeft && x + child.measuredWidth > maxRight) {
                x = paddingLeft
                y += lineHeight + lineMargin
                lineHeight = 0
            }
            child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
            x += child.measuredWidth + wordMargin
            lineHeight = maxOf(lineHeight, child.measuredHeight)
        }
    }
}
