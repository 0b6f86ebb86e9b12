/*
 * Function object that finds the probability_tv TextView under the given view, searching again on
 * each call.
 */
package com.dalsalor.compat_component.mvp.ui.adapter.viewholder

import android.view.View
import android.widget.TextView
import com.dalsalor.compat_component.R

internal class ProbabilityTvLookup(private val view: View) : () -> TextView {
    override fun invoke(): TextView = view.findViewById<TextView>(R.id.probability_tv)
}
