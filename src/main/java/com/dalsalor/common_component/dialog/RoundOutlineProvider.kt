/*
 * Gives a view a rounded-rectangle outline covering its width and height, with a corner radius of
 * 10.dpToPxInt() pixels.
 */
package com.dalsalor.common_component.dialog

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider
import com.dalsalor.common_component.extension.dpToPxInt

/**
 * @className: RoundOutlineProvider
 * @description: 10dp 圆角的 outline
 * @packageName: com.dalsalor.common_component.dialog
 */
class RoundOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        // The rectangle starts at the current scroll offsets, so a view scrolled by (0, 50) with
        // height 200 gets top 50 and bottom 250.
        var left = view.scrollX
        var top = view.scrollY
        var right = view.scrollX + view.width
        var bottom = view.scrollY + view.height
        var radius = 10.dpToPxInt()

        outline.setRoundRect(Rect(left, top, right, bottom), radius.toFloat())
    }
}
