/*
 * A function object that finds prize_type_tv in the given view on every call, with no caching. The
 * cast throws unless a TextView is found.
 */
package com.dalsalor.compat_component.mvp.ui.adapter.viewholder

import android.view.View
import android.widget.TextView
import com.dalsalor.compat_component.R

internal class BoxPrizeLargeViewHolderPrizeTypeTv(private val view: View) : () -> TextView {
    override fun invoke(): TextView = view.findViewById<View>(R.id.prize_type_tv) as TextView
}
