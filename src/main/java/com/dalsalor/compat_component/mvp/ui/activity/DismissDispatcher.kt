/*
 * Reacts to a popup window closing by casting the stored target according to a fixed integer kind.
 * Kinds 0 and 1 show a notification-permission tip only while notifications are off and a shared
 * application flag is still false, and they set that flag first, so later dismissals of either
 * kind skip the tip. Kind 2 restarts a popup's timer, and every other value resets a popup's
 * window alpha to 1.0f.
 */
package com.dalsalor.compat_component.mvp.ui.activity

import android.widget.PopupWindow
import app.popup.RemoveGamePopup
import com.dalsalor.compat_component.app.BuffApplication
import com.dalsalor.compat_component.app.utils.ActivityHelper
import com.dalsalor.compat_component.mvp.ui.float_popup.CallCenterFloatPopup

// Shared dismiss listener; [kind] selects which target reacts to the dismissal.
class DismissDispatcher(
    private val kind: Int,
    private val target: Any,
) : PopupWindow.OnDismissListener {
    /**
     * The target is cast only here, so a target that does not match its kind throws
     * ClassCastException when the popup closes, not when the listener is built.
     */
    override fun onDismiss() {
        when (kind) {
            0 -> {
                val activity = target as JoinRebateInfoActivity
                if (!ActivityHelper.areNotificationsEnabled(activity) && !BuffApplication.sdkInitialized) {
                    BuffApplication.sdkInitialized = true
                    activity.showMessagePermissionTip()
                }
            }
            1 -> {
                val activity = target as RechargeActivity
                if (!ActivityHelper.areNotificationsEnabled(activity) && !BuffApplication.sdkInitialized) {
                    BuffApplication.sdkInitialized = true
                    activity.showPermissionTipPopup()
                }
            }
            2 -> {
                val popup = target as CallCenterFloatPopup
                popup.callCenterFloatPopupHelper.restartTimer()
            }
            else -> {
                val popup = target as RemoveGamePopup<*>
                popup.setWindowAlpha(1.0f)
            }
        }
    }
}
