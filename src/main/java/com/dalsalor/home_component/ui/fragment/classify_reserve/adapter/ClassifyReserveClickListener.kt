/*
 * Handles a tap on a reserve row by navigating with the bean's link type and jump URL. The jump is
 * tagged with a Classify game source taken from the row's root view.
 */
package com.dalsalor.home_component.ui.fragment.classify_reserve.adapter

import android.view.View
import android.widget.Checkable
import com.dalsalor.common_component.extension.clickTime
import com.dalsalor.common_component.extension.getGameSourceFirst
import com.dalsalor.data_component.bean.GameSource
import com.dalsalor.data_component.data.ClassifyReserveGameBean
import app.navigation.navigateByJumpType

class ClassifyReserveClickListener(
    val view: View,
    val holder: ClassifyReserveViewHolder,
    val bean: ClassifyReserveGameBean
) : View.OnClickListener {
    override fun onClick(v: View) {
        val lastClickTime = System.currentTimeMillis()
        // A tap within 800 ms of the last accepted one, timed through the view's clickTime, is
        // dropped, and Checkable views skip this check. The stored time changes only on accepted
        // taps, so taps at 0, 500 and 900 ms fire at 0 and 900.
        if (lastClickTime - view.clickTime > 800 || view is Checkable) {
            view.clickTime = lastClickTime

            val source = GameSource.Page.Classify.build(holder.reserveBinding.root.getGameSourceFirst())
            navigateByJumpType(
                context = holder.context,
                jumpType = bean.linkType,
                jumpUrl = bean.jumpurl,
                gameSource = source
            )
        }
    }
}
