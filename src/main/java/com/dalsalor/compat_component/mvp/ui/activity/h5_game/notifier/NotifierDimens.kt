/*
 * Notification icon size: 24 dp as whole pixels, computed once on first access.
 */
package com.dalsalor.compat_component.mvp.ui.activity.h5_game.notifier

import com.dalsalor.common_component.extension.dpToPxInt

object NotifierDimens {
    val notificationIconSize = 24.dpToPxInt()
}
