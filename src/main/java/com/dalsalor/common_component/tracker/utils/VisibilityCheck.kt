/*
 * Reports a view's visibility changes, keeping the last reported state as a view tag under
 * keyVisibility and comparing each call against it.
 */
package com.dalsalor.common_component.tracker.utils

import android.graphics.Rect
import android.view.View

internal class VisibilityCheck(
    private val view: View,
    private val keyVisibility: Int,
    private val visibleRect: Rect,
    private val block: (view: View, visibility: Boolean) -> Unit
) : () -> Unit {

    override fun invoke() {
        val lastVisibility = view.getTag(keyVisibility) as? Boolean
        val visibility = visibleRatio(visibleRect, view) > 0f
        // With no stored state only visible is reported, so an invisible first check leaves the
        // tag null.
        if (lastVisibility == null) {
            if (visibility) {
                block(view, true)
                view.setTag(keyVisibility, true)
            }
        } else {
            if (lastVisibility != visibility) {
                block(view, visibility)
                view.setTag(keyVisibility, visibility)
            }
        }
    }
}
