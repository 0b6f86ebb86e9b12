/*
 * Shows and hides a popup's view as a window through the WindowManager of the popup's own
 * activity, refusing when that activity is null, finishing or destroyed. showPopup adds the view
 * and wires onPositionChanged to relayout it, and hidePopup undoes both, so hidePopup acts only on
 * a popup that is shown and still enabled.
 */
package com.dalsalor.common_component.utils.float_popup.manager

import android.app.Activity
import android.view.WindowManager
import com.dalsalor.common_component.utils.float_popup.FloatPopup

class ActivityFloatPopupManager : FloatPopupManager() {

    object SingletonHolder {
        val INSTANCE = ActivityFloatPopupManager()
    }

    companion object {

        @JvmStatic
        fun windowManagerOf(activity: Activity?): WindowManager? {
            if (activity == null) {
                return null
            }
            if (activity.isFinishing || activity.isDestroyed) {
                return null
            }
            return activity.windowManager
        }
    }

    override fun showPopup(popup: FloatPopup): Boolean {
        // With no usable window, the popup is dropped from detachedPopups and reported as not
        // shown.
        val windowManager = windowManagerOf(popup.activity) ?: run {
            detachedPopups.remove(popup.popupId)
            return false
        }
        windowManager.addView(popup.createView(), popup.layoutParams)
        popup.enable()
        popup.onPositionChanged = {
            windowManagerOf(popup.activity)?.updateViewLayout(
                popup.createView(),
                popup.layoutParams
            )
        }
        return true
    }

    fun hidePopup(popup: FloatPopup) {
        val windowManager = windowManagerOf(popup.activity) ?: run {
            return
        }
        if (!popup.enabled) {
            return
        }
        popup.disable()
        popup.onPositionChanged = null
        windowManager.removeView(popup.createView())
    }
}
