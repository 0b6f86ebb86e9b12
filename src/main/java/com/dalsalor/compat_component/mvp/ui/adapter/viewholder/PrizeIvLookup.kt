/*
 * Function object that finds the prize_iv ImageView under the given view, searching again on each
 * call.
 */
package com.dalsalor.compat_component.mvp.ui.adapter.viewholder

import android.view.View
import android.widget.ImageView
import com.dalsalor.compat_component.R

internal class PrizeIvLookup(private val view: View) : () -> ImageView {
    override fun invoke(): ImageView = view.findViewById<ImageView>(R.id.prize_iv)
}
