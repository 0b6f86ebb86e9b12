/*
 * Shows a discount as a number followed by a unit, each in its own TextView inside an inflated
 * ConstraintLayout. The constructor reads the GameDiscountView XML attributes once and passes each
 * value it finds set to the same public setters that callers use later. The bold-italic setting
 * read from XML is kept in a field, because it also decides how the number text is written.
 */
package com.dalsalor.common_component.widgets.text_view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible

import com.dalsalor.common_component.R
import com.dalsalor.common_component.extension.formatFloat

/**
 * <p>Description:
 * <pre>
 *      两个TextView的组合控件
 *      第一个：number 可以调整颜色、大小、字重等
 *      第二个：单位 unit 可以设置文本、颜色、大小、字重等
 * </pre>
 */
class GameDiscountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this view as root attaches the layout's children here. Property initializers
     * run in declaration order, so this runs before init and the lazy lookups below find their
     * views.
     */
    private val rootView = inflate(context, R.layout.layout_game_discount, this)

    private val constraintLayout by lazy { rootView.findViewById<ConstraintLayout>(R.id.layout_content) }

    private val tvNumber by lazy { rootView.findViewById<TextView>(R.id.tv_discount_num) }
    private val tvUnit by lazy { rootView.findViewById<TextView>(R.id.tv_discount_unit) }


    //折扣数字样式
    private val numberStyle: Int

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.GameDiscountView)
        val numberText = array.getString(R.styleable.GameDiscountView_android_text).orEmpty()
        val numberTextColor = array.getColor(R.styleable.GameDiscountView_android_textColor, 0)
        val numberTextSize = array.getDimension(R.styleable.GameDiscountView_android_textSize, 0f)
        val numberNumberText = array.getFloat(R.styleable.GameDiscountView_discount_text_num, 0f)
        // Stored before any setNumberText call below, because setNumberText reads it. Later
        // setNumberStyle calls change only the typeface, not this field.
        numberStyle = array.getInt(R.styleable.GameDiscountView_discount_text_Style, Typeface.BOLD)
        val unitText = array.getString(R.styleable.GameDiscountView_unit_text).orEmpty()
        val unitTextColor = array.getColor(R.styleable.GameDiscountView_unit_textColor, 0)
        val unitTextSize = array.getDimension(R.styleable.GameDiscountView_unit_textSize, 0f)
        val unitInterval = array.getDimension(R.styleable.GameDiscountView_unit_interval, -1f)
        val unitTextStyle = array.getInt(R.styleable.GameDiscountView_unit_text_style, 0)
        array.recycle()

        // The float attribute is used unless it is 0 and android:text is non-empty. For example,
        // discount_text_num=8.5 goes through the float overload, while text="Free" with no float
        // is shown as written. With neither attribute set, 0 is formatted.
        if (numberNumberText == 0f && numberText.isNotEmpty()) {
            setNumberText(numberText)
        } else {
            setNumberText(numberNumberText)
        }

        // Zero means the attribute was absent, so the layout's own color and size stay. A fully
        // transparent color therefore cannot be set from XML.
        if (numberTextColor != 0) setNumberColor(numberTextColor)
        if (numberTextSize != 0f) setNumberTextSize(numberTextSize)
        setNumberStyle(numberStyle)

        if (unitText.isNotEmpty()) setUnitText(unitText)
        if (unitTextColor != 0) setUnitTextColor(unitTextColor)
        if (unitTextSize != 0f) setUnitTextSize(unitTextSize)
        // The -1 default marks the interval as unset, so an explicit 0 still replaces the layout's
        // start margin.
        if (unitInterval >= 0f) setUnitInterval(unitInterval)
        setUnitTextStyle(unitTextStyle)
    }

    /**
     * 设置折扣数字颜色
     */
    fun setNumberColor(@ColorInt color: Int) { tvNumber.setTextColor(color) }

    /**
     * 设置折扣数字字体大小 使用Sp单位
     */
    fun setNumberSizeSp(sizeInSp: Float) {
        tvNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeInSp)
    }

    /**
     * 设置折扣数字字重
     * @param style 字重：粗体、斜体
     * @see android.graphics.Typeface.DEFAULT
     * @see android.graphics.Typeface.BOLD
     * @see android.graphics.Typeface.NORMAL
     * @see android.graphics.Typeface.ITALIC
     * @see android.graphics.Typeface.BOLD_ITALIC
     */
    fun setNumberStyle(style: Int) {
        // Only NORMAL through BOLD_ITALIC (0 to 3) are applied; any other value leaves the
        // typeface unchanged.
        if (style in Typeface.NORMAL..Typeface.BOLD_ITALIC) {
            tvNumber.setTypeface(Typeface.DEFAULT, style)
        }
    }

    /**
     * 设置折扣数字文本
     */
    @SuppressLint("SetTextI18n")
    fun setNumberText(tx: String?) {
        // Null and empty both clear the text. Otherwise the trailing no-break space is added only
        // when the style read from XML was BOLD_ITALIC.
        if (tx.isNullOrEmpty()) tvNumber.text = "" else {
            if (numberStyle == Typeface.BOLD_ITALIC) {//粗斜体时末尾追加不换行空格
                tvNumber.text = "$tx\u00A0"
            } else {
                tvNumber.text = tx
            }
        }
    }

    /**
     * 设置折扣数字文本
     */
    fun setNumberText(number: Float?) {
        // A null number is shown as 0. The string itself comes from formatFloat before it reaches
        // the String overload.
        setNumberText((number ?: 0f).formatFloat())
    }

    /**
     * 设置折扣数字字体大小
     */
    fun setNumberTextSize(sizeInPx: Float) {
        // The constructor uses this because getDimension already returns pixels.
        tvNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeInPx)
    }

    /**
     * 设置单位与数字的间距
     */
    fun setUnitInterval(intIntPx: Float) {
        // Cloning copies the layout's current constraints, so applying the set changes only the
        // unit's start margin. The pixel value is truncated, so 7.8 becomes 7.
        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)
        constraintSet.setMargin(tvUnit.id, ConstraintSet.START, intIntPx.toInt())
        constraintSet.applyTo(constraintLayout)
    }

    /**
     * 设置单位文本
     */
    fun setUnitText(tx: String?) { tvUnit.text = tx ?: "" }

    /**
     * 设置单位文本颜色
     */
    fun setUnitTextColor(@ColorInt color: Int) { tvUnit.setTextColor(color) }

    /**
     * 设置单位文本字体大小
     */
    fun setUnitTextSize(sizeInPx: Float) { tvUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeInPx) }

    /**
     * 设置单位字体样式
     * @param style 字重：粗体、斜体
     * @see android.graphics.Typeface.DEFAULT
     * @see android.graphics.Typeface.BOLD
     * @see android.graphics.Typeface.NORMAL
     * @see android.graphics.Typeface.ITALIC
     * @see android.graphics.Typeface.BOLD_ITALIC
     */
    fun setUnitTextStyle(style: Int) {
        if (style in Typeface.NORMAL..Typeface.BOLD_ITALIC) {
            tvUnit.setTypeface(Typeface.DEFAULT, style)
        }
    }

    /**
     * 设置单位文本是否展示
     */
    fun setUnitVisible(visible: Boolean) { tvUnit.isVisible = visible }
}
