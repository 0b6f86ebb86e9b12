/*
 * Replaces any open floating dialog with a reservation success dialog.
 */
package com.dalsalor.game_component.ui.activities.game_detail

import app.gamedetail.ReserveSuccessDialog

internal fun GameDetailActivity.showReserveSuccessDialog(isNotifyOnly: Boolean) {
    // Dismissing first keeps only one dialog open.
    floatManager?.dismiss()
    floatManager = ReserveSuccessDialog(this, isNotifyOnly)
        .apply { show() }
}
