/*
 * Shows a game name followed by an optional suffix label inside this ConstraintLayout, with a
 * three-way preset style. The child views are inflated and bound lazily, the first time any setter
 * touches them. The constructor reads the GameNameTextView XML attributes and routes each through
 * the public setters. It applies the preset style before explicit colors and background, so those
 * attributes override it. Several two-argument methods are plain aliases that all end in
 * setGameNameAndSuffix.
 */
package com.dalsalor.common_component.widgets.text_view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible

import com.dalsalor.common_component.R

import app.databinding.TextViewPair
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings

class GameNameTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflation attaches the layout to this view and must come before the lookups. missingId
     * follows the view being sought, so the exception names the first one not found. The pair
     * takes the name view first and the suffix view second.
     */
    private val binding: TextViewPair by lazy {
        LayoutInflater.from(context).inflate(R.layout.layout_game_name, this)
        var missingId = R.id.tv_game_name_prefix
        val nameView = ViewBindings.findChildViewById<android.view.View>(this, missingId) as TextView?
        if (nameView != null) {
            missingId = R.id.tv_game_name_suffix
            val suffixView = ViewBindings.findChildViewById<android.view.View>(this, missingId) as AppCompatTextView?
            if (suffixView != null) {
                return@lazy TextViewPair(nameView, suffixView)
            }
        }
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
    }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.GameNameTextView)
        // Defaults to Dark when suffix_style is absent; the name's text style defaults to BOLD.
        val suffixStyleValue = array.getInt(R.styleable.GameNameTextView_suffix_style, SuffixStyle.Dark.style)
        val nameTx = array.getString(R.styleable.GameNameTextView_android_text).orEmpty()
        val nameTextColor = array.getColor(R.styleable.GameNameTextView_android_textColor, 0)
        val nameTextSize = array.getDimension(R.styleable.GameNameTextView_android_textSize, 0f)
        val nameTextStyle = array.getInt(R.styleable.GameNameTextView_android_textStyle, Typeface.BOLD)

        val suffixTx = array.getString(R.styleable.GameNameTextView_suffix_text).orEmpty()
        val suffixTextColor = array.getColor(R.styleable.GameNameTextView_suffix_textColor, 0)
        val suffixTextSize = array.getDimension(R.styleable.GameNameTextView_suffix_textSize, 0f)
        val suffixBackground = array.getResourceId(R.styleable.GameNameTextView_suffix_background, 0)
        val suffixInterval = array.getDimension(R.styleable.GameNameTextView_suffix_interval, -1f)
        array.recycle()

        // This is the first touch of binding, so it inflates the views.
        setGameName(nameTx)
        if (nameTextSize != 0f) {
            setNameSize(nameTextSize)
        }
        setNameStyle(nameTextStyle)

        if (suffixTextSize != 0f) {
            setSuffixSize(suffixTextSize)
        }
        setGameSuffix(suffixTx)
        if (suffixInterval >= 0f) {
            setSuffixInterval(suffixInterval)
        }

        (SuffixStyle.fromStyle(suffixStyleValue) ?: SuffixStyle.Light).let {
            // A suffix_style value that matches no preset, such as 5, makes fromStyle return null
            // and falls back to Light. An absent attribute gives Dark instead.
            setSuffixStyle(it)
        }

        // Explicit colors run after setSuffixStyle, which overwrites both text colors, so these
        // XML colors win. A value of 0 counts as unset.
        if (nameTextColor != 0) {
            setNameTextColor(nameTextColor)
        }
        if (suffixTextColor != 0) {
            setSuffixTextColor(suffixTextColor)
        }
        // Likewise replaces the preset's background when a drawable resource is given.
        if (suffixBackground != 0) {
            setSuffixBackground(suffixBackground)
        }
    }

    /**
     * 设置游戏名称和后缀
     */
    fun setGameNameAndSuffix(name: String?, suffix: String?) {
        // The suffix call also shows or hides the label.
        setGameName(name)
        setGameSuffix(suffix)
    }

    /** The name and suffix at once, as [setGameNameAndSuffix]. */
    fun setGameName(name: String?, suffix: String?) = setGameNameAndSuffix(name, suffix)

    /** The same, under the names the home and classify lists call it by. */
    fun setSpanData(gamename: String?, appAppendName: String?) = setGameNameAndSuffix(gamename, appAppendName)

    /**
     * Forwards unchanged to setGameNameAndSuffix, like the other aliases in this group.
     */
    fun setSourceAndNickname(name: String?, suffix: String?) = setGameNameAndSuffix(name, suffix)

    fun setName(name: String?, suffix: String?) = setGameNameAndSuffix(name, suffix)

    fun setNames(name: String?, suffix: String?) = setGameNameAndSuffix(name, suffix)

    /**
     * 设置游戏名称
     */
    fun setGameName(name: String?) {
        // texts is the view that the name setters write to. Null shows an empty name, and
        // visibility is not touched.
        binding.texts.text = name ?: ""
    }

    /**
     * 设置游戏后缀
     */
    fun setGameSuffix(suffix: String?) {
        binding.textView.text = suffix ?: ""
        // The label is shown only for non-null, non-empty text. Null or "" hides it, and a later
        // non-empty suffix shows it again.
        setSuffixVisible(suffix?.isNotEmpty() == true)
    }

    /**
     * 设置游戏名称字体大小
     */
    fun setNameSize(textSizePx: Float) {
        binding.texts.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx)
    }

    /**
     * 设置游戏名称字体大小
     */
    fun setNameSizeSp(textSizeSp: Float) {
        binding.texts.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp)
    }

    /**
     * 设置游戏名称字体样式
     * @param style 字重：粗体、斜体
     * @see android.graphics.Typeface.DEFAULT
     * @see android.graphics.Typeface.BOLD
     * @see android.graphics.Typeface.NORMAL
     * @see android.graphics.Typeface.ITALIC
     * @see android.graphics.Typeface.BOLD_ITALIC
     */
    fun setNameStyle(style: Int) {
        // Values outside 0 to 3 are ignored.
        if (style in Typeface.NORMAL..Typeface.BOLD_ITALIC) {
            binding.texts.setTypeface(Typeface.DEFAULT, style)
        }
    }

    /**
     * 设置游戏名称字体颜色
     */
    fun setNameTextColor(@ColorInt color: Int) {
        binding.texts.setTextColor(color)
    }

    /**
     * 设置游戏标签背景
     */
    fun setSuffixBackground(@DrawableRes resId: Int) {
        binding.textView.setBackgroundResource(resId)
    }

    /**
     * 设置游戏标签与名称的间距
     */
    fun setSuffixInterval(intIntPx: Float) {
        val constraintSet = ConstraintSet()
        // Clones this layout's own constraints, so applying the set changes only the label's start
        // margin. The float is truncated to whole pixels.
        constraintSet.clone(this)
        constraintSet.setMargin(binding.textView.id, ConstraintSet.START, intIntPx.toInt())
        constraintSet.applyTo(this)
    }

    /**
     * 设置游戏标签字体大小
     */
    fun setSuffixSize(textSizePx: Float) {
        binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx)
    }

    /**
     * 设置游戏标签样式
     */
    fun setSuffixStyle(style: SuffixStyle) {
        // Resolves the color resources through ContextCompat and sets the name color too. Calling
        // this after setNameTextColor or setSuffixTextColor replaces those colors.
        binding.texts.setTextColor(ContextCompat.getColor(context, style.nameColor))
        binding.textView.setTextColor(ContextCompat.getColor(context, style.suffixColor))
        setSuffixBackground(style.suffixBackground)
    }

    /**
     * 设置游戏标签字体颜色
     */
    fun setSuffixTextColor(@ColorInt color: Int) {
        binding.textView.setTextColor(color)
    }

    /**
     * 设置游戏标签是否展示
     */
    fun setSuffixVisible(visible:Boolean) {
        binding.textView.isVisible = visible
    }

    /**
     * style holds the integer used by the suffix_style XML attribute. The other three are resource
     * ids applied by setSuffixStyle.
     */
    enum class SuffixStyle(val style: Int, @ColorRes val nameColor: Int, @ColorRes val suffixColor: Int, @DrawableRes val suffixBackground: Int) {
        Light(0, R.color.white, R.color.white, R.drawable.background_game_name_suffix_light),
        Dark(1, R.color.color_141c20, R.color.color_51a692, R.drawable.background_game_name_suffix_dark),
        Gray(2, R.color.color_8a8a8f, R.color.color_8a8a8f, R.drawable.background_game_name_suffix_gray);

        companion object {
            /**
             * Linear search over the presets; returns null when no preset has that integer.
             */
            fun fromStyle(style: Int): SuffixStyle? = values().find { it.style == style }
        }
    }
}
