/*
 * A function object that finds probability_tv in the given view on every call, with no caching.
 * The cast throws unless a TextView is found.
 */
package com.dalsalor.compat_component.mvp.ui.adapter.viewholder

import android.view.View
import android.widget.TextView
import com.dalsalor.compat_component.R

internal class BoxPrizeLargeViewHolderProbabilityTv(private val view: View) : () -> TextView {
    override fun invoke(): TextView = view.findViewById<View>(R.id.probability_tv) as TextView
}
