/*
 * Reports a view's visibility when its window gains or loses focus, keeping the last reported
 * state in a view tag.
 */
package com.dalsalor.common_component.tracker.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

class WindowFocusVisibilityListener(
    private val targetView: View,
    private val visibleRect: Rect,
    private val block: (view: View, visibility: Boolean) -> Unit
) : ViewTreeObserver.OnWindowFocusChangeListener {


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Same key value as visibilityKey in GlobalLayoutVisibilityListener.
        val visibilityKey = -208931566

        val lastVisibility = targetView.getTag(visibilityKey) as? Boolean
        val visibility = visibleRatio(visibleRect, targetView) > 0f
        // On gaining focus a null stored state also counts as different, so a first check reports
        // false too. On losing focus, only a stored true becomes false.
        if (hasFocus) {
            if (lastVisibility != visibility) {
                block(targetView, visibility)
                targetView.setTag(visibilityKey, visibility)
            }
        } else {
            if (lastVisibility == true) {
                block(targetView, false)
                targetView.setTag(visibilityKey, false)
            }
        }
    }

}
