/*
 * Wraps one call to ActivityFloatPopupManager.updateViewPosition for a fixed popup, in the shape
 * of the position listener.
 */
package com.dalsalor.buff.utils.float_popup.manager

import com.dalsalor.buff.utils.float_popup.FloatPopup

internal class ActivityFloatPopupManagerShowFloatPopupInternal1 (private val `this`: ActivityFloatPopupManager, private val popup: FloatPopup) :
    () -> Unit {
    override fun invoke() {
        `this`.updateViewPosition(popup)
    }
}
