/*
 * CollapsingToolbarLayout that, when it fits system windows and is measured with an unspecified
 * height, measures itself a second time with the top system-bar inset removed. The second measure
 * happens only if at least one child also fits system windows. The inset is read by reflection
 * from the superclass's private lastInsets field.
 */
package com.dalsalor.common_component.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.appbar.CollapsingToolbarLayout

class CustomCollapsingToolbarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle : Int= 0) : CollapsingToolbarLayout(context, attrs, defStyle) {

    /**
     * 获取CollapsingToolbarLayout的默认Inset
     **/
    private fun getTopSystemInset(): Int {
        try {
            // If the field is absent or cannot be read, the exception is caught and 0 is returned,
            // which turns off the second measure.
            val lastInsetsField =
                CollapsingToolbarLayout::class.java.getDeclaredField("lastInsets")
            lastInsetsField.isAccessible = true
            val lastInsets = lastInsetsField[this]
            val windowInsetsCompat = lastInsets as? WindowInsetsCompat
            // Null or non-WindowInsetsCompat insets, such as before any have been dispatched, also
            // give 0.
            val systemBarsInset = windowInsetsCompat?.getInsets(WindowInsetsCompat.Type.systemBars()) ?: return 0
            return systemBarsInset.top
        } catch (e : Exception){
            e.printStackTrace()
        }
        return 0
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // 高度不受限且存在顶部系统Inset时，用减去该Inset后的高度重新测量
        if (ViewCompat.getFitsSystemWindows(this)) {
            val heightMode = MeasureSpec.getMode(heightMeasureSpec)
            val systemInset = getTopSystemInset()
            if (heightMode == MeasureSpec.UNSPECIFIED && systemInset > 0) {
                // True as soon as any child fits system windows.
                val childrenNotConsumed = (0 until childCount).any {
                    ViewCompat.getFitsSystemWindows(getChildAt(it))
                }
                if (childrenNotConsumed) {
                    // For example, a measured height of 300 px with a 72 px inset is measured
                    // again at exactly 228 px.
                    super.onMeasure(
                        widthMeasureSpec,
                        MeasureSpec.makeMeasureSpec(measuredHeight - systemInset, MeasureSpec.EXACTLY)
                    )
                }
            }
        }
    }
}
