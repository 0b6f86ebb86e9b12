/*
 * Routes a dismiss callback by integer kind: the welfare kind clears the payload dialog's pending
 * steps, and every other kind finishes the payload as a home guide.
 */
package com.dalsalor.compat_component.mvp.ui.dialog

import android.content.DialogInterface
import com.dalsalor.home_component.utils.HomeGuideController

// Shared dismiss listener that dispatches on kind to the matching cleanup.
class DismissDispatcher(
    private val kind: Int,
    private val payload: Any
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        when (kind) {
            KIND_WELFARE_SUPPLEMENT -> {
                // The payload must fit the kind, or this cast throws.
                val dialog = payload as WelfareSupplementDialog
                dialog.pendingSteps.clear()
            }
            else -> (payload as HomeGuideController).finishGuide()
        }
    }

    companion object {
        const val KIND_WELFARE_SUPPLEMENT = 0
    }
}
