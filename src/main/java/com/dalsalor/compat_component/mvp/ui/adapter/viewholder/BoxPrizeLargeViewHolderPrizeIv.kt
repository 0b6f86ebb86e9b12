/*
 * A function object that finds prize_iv in the given view again on every call. A missing or
 * non-ImageView result makes the cast throw.
 */
package com.dalsalor.compat_component.mvp.ui.adapter.viewholder

import android.view.View
import android.widget.ImageView
import com.dalsalor.compat_component.R

internal class BoxPrizeLargeViewHolderPrizeIv(private val view: View) : () -> ImageView {
    override fun invoke(): ImageView = view.findViewById<View>(R.id.prize_iv) as ImageView
}
