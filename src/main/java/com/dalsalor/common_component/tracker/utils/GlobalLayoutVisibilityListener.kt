/*
 * Re-runs the supplied visibility check on every global layout pass of the view tree it is
 * registered with.
 */
package com.dalsalor.common_component.tracker.utils

import android.view.View
import android.view.ViewTreeObserver

/**
 * view 布局改变后重新检测可见状态
 */
internal class GlobalLayoutVisibilityListener(
    private val block: (view: View, visibility: Boolean) -> Unit,
    private val view: View,
    private val checkVisibility: () -> Unit
) :
    ViewTreeObserver.OnGlobalLayoutListener {

    private val visibilityKey = -208931566

    override fun onGlobalLayout() {
        checkVisibility()
    }

}
