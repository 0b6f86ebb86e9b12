/*
 * Function object that finds the tv_title TextView under the given view on each call, returning
 * null when none exists.
 */
package com.dalsalor.compat_component.mvp.ui.adapter.viewholder

import android.view.View
import android.widget.TextView
import com.dalsalor.compat_component.R

internal class WelfareTitleTvLookup(private val view: View) : () -> TextView? {
    override fun invoke(): TextView? = view.findViewById<TextView>(R.id.tv_title)
}
