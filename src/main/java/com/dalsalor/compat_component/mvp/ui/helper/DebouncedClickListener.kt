/*
 * Filters repeated taps on one ImageView before handing them to HomeBottomTabsHelper.onTabClicked,
 * using a click timestamp read from and written to that view.
 */
package com.dalsalor.compat_component.mvp.ui.helper

import android.view.View
import android.widget.Checkable
import android.widget.ImageView

import com.dalsalor.common_component.extension.clickTime
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

class DebouncedClickListener(
    private val view: ImageView,
    private val tabsHelper: HomeBottomTabsHelper,
) : View.OnClickListener {

    @Instrumented
    override fun onClick(view: View) {
        VdsAgent.onClick(this, view)
        val currentTime = System.currentTimeMillis()

        // Uses the constructor's ImageView, not the tapped view. For example, a last tap at 1000
        // ms and a new one at 1250 ms gives 250 ms, so a non-Checkable view drops the tap.
        if (currentTime - this.view.clickTime <= 300) {
            if (this.view !is Checkable) return
        }
        this.view.clickTime = currentTime
        tabsHelper.onTabClicked(this.view)
    }
}
