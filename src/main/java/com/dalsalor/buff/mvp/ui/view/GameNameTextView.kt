/*
 * A frame layout that shows a game name followed by an optional suffix label, built from an
 * inflated name-and-suffix layout. The constructor reads its styled attributes and applies them
 * through the public setters: name text, size and typeface first, then suffix text and margin,
 * then the light or dark preset, and finally any explicit colors and suffix background. The order
 * matters because setSuffixStyle overwrites both text colors and the suffix background, so
 * explicit values only survive when applied after it. The same setters can be called later at
 * runtime.
 */
package com.dalsalor.buff.mvp.ui.view

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.support.annotation.ColorInt
import android.support.constraint.ConstraintLayout
import android.support.constraint.ConstraintSet
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.dalsalor.buff.R

/**
 * 游戏名称带后缀
 */
class GameNameTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as root attaches the inflated layout as this view's child, so the lazy lookups
     * below search inside it.
     */
    private val inflatedView: View = inflate(context, R.layout.include_name_and_suffix, this)
    /**
     * Each lookup runs once, on first use; a missing id yields null, and the non-null cast then
     * throws.
     */
    private val constraintLayout by lazy { inflatedView.findViewById<View>(R.id.constraint_layout) as ConstraintLayout }
    private val tvName by lazy { inflatedView.findViewById<View>(R.id.tv_name) as TextView }
    private val tvSuffix by lazy { inflatedView.findViewById<View>(R.id.tv_suffix) as TextView }

    init {

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GameNameTextView)

        // Defaults to the Dark value (1) when the attribute is absent.
        val suffixStyle = typedArray.getInt(R.styleable.GameNameTextView_ggv_suffix_style, SuffixStyle.Dark.style)

        val name = typedArray.getString(R.styleable.GameNameTextView_ggv_name) ?: ""
        // Zero serves as the "not set" sentinel here and for the suffix color, so a fully
        // transparent black color given in XML is ignored.
        val colorNormal = typedArray.getColor(R.styleable.GameNameTextView_ggv_name_text_color, 0)
        // getDimension returns pixels, which is why the setters below use COMPLEX_UNIT_PX.
        val nameSize = typedArray.getDimension(R.styleable.GameNameTextView_ggv_name_size, 0F)
        val nameStyle = typedArray.getInt(R.styleable.GameNameTextView_ggv_name_style, Typeface.BOLD)

        val suffix = typedArray.getString(R.styleable.GameNameTextView_ggv_suffix) ?: ""
        val suffixColor = typedArray.getColor(R.styleable.GameNameTextView_ggv_suffix_text_color, 0)
        val suffixSize = typedArray.getDimension(R.styleable.GameNameTextView_ggv_suffix_size, 0F)
        val suffixBackground = typedArray.getDrawable(R.styleable.GameNameTextView_ggv_suffix_background)
        // A default of -1 lets an explicit 0 margin still be applied while an absent attribute
        // leaves the layout's own margin alone.
        val suffixInterval = typedArray.getDimension(R.styleable.GameNameTextView_ggv_suffix_interval, -1F)
        // Recycled only after every attribute has been read, since the typed array must not be
        // used afterwards.
        typedArray.recycle()

        setGameName(name)
        if (nameSize != 0F) {
            setNameSize(nameSize)
        }
        setNameStyle(nameStyle)

        if (suffixSize != 0F) {
            setSuffixSize(suffixSize)
        }

        setGameSuffix(suffix)
        if(suffixInterval>=0){
            setSuffixInterval(suffixInterval)
        }

        // Applied after the texts but before the explicit colors and background, which then
        // override the preset's values.
        setSuffixStyle(SuffixStyle.fromValue(suffixStyle))
        if (colorNormal != 0) {
            setNameTextColor(colorNormal)
        }
        if (suffixColor != 0) {
            setSuffixTextColor(suffixColor)
        }

        if (suffixBackground != null) {
            setSuffixBackground(suffixBackground)
        }
    }


    fun setGameName(gameName: String?) {

        tvName.text = gameName ?: ""
    }

    fun setGameSuffix(gameSuffix: String?) {
        tvSuffix.text = gameSuffix ?: ""
        // A null or empty suffix hides the label with GONE, so it takes no space beside the name.
        setSuffixVisible(gameSuffix != null && gameSuffix.isNotEmpty())
    }

    fun setNameSize(size: Float) {
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    fun setNameSizeSp(size: Float) {
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }
    fun setNameStyle(style:Int){
        // Only 0 to 3, the Typeface NORMAL, BOLD, ITALIC and BOLD_ITALIC constants, are applied;
        // any other value leaves the current typeface unchanged.
        if(style in 0..3 ){
            tvName.setTypeface(Typeface.DEFAULT,style)
        }
    }

    fun setNameTextColor(@ColorInt color: Int) {
        tvName.setTextColor(color)
    }

    fun setSuffixBackground(background: Drawable?) {
        tvSuffix.background = background
    }

    fun setSuffixInterval(interval: Float) {
        // Copies the layout's current constraints, changes only the suffix's start margin and
        // writes them back, leaving other constraints as they were.
        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)
        // The pixel value is truncated, so an interval of 7.8 becomes a 7 px margin.
        constraintSet.setMargin(tvSuffix.id,ConstraintSet.START,interval.toInt())
        constraintSet.applyTo(constraintLayout)
    }

    fun setSuffixSize(size: Float) {
        tvSuffix.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    fun setSuffixStyle(style: SuffixStyle) {
        // Only Dark gets the dark colors and background; every other value, which here means
        // Light, gets the white text variant.
        if (style === SuffixStyle.Dark) {
            tvName.setTextColor(ContextCompat.getColor(context, R.color.text_primary_dark))
            tvSuffix.setTextColor(ContextCompat.getColor(context, R.color.theme))
            tvSuffix.setBackgroundResource(R.drawable.shape_gradient_black)
        } else {
            tvName.setTextColor(ContextCompat.getColor(context, R.color.white))
            tvSuffix.setTextColor(ContextCompat.getColor(context, R.color.white))
            tvSuffix.setBackgroundResource(R.drawable.shape_name_suffix_bg)
        }
    }

    fun setSuffixTextColor(@ColorInt color: Int) {
        tvSuffix.setTextColor(color)
    }

    fun setSuffixVisible(visible: Boolean) {
        tvSuffix.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setNameAndSuffix(gameName: String?, gameSuffix: String?) {
        setGameName(gameName)
        setGameSuffix(gameSuffix)
    }

    enum class SuffixStyle(val style:Int) {
        Light(0),
        Dark(1);

        companion object {
            /**
             * Maps a stored attribute integer back to a style; anything other than 0 or 1, for
             * example 5, falls back to Light.
             */
            fun fromValue(value: Int): SuffixStyle {
                if (value == 0) {
                    return Light
                } else if (value == 1) {
                    return Dark
                } else {
                    return Light
                }
            }
        }
    }
}
