/*
 * An RxJava Action that updates a dialog when run. Kind 0 resets a code dialog's countdown label
 * so a new code can be requested, and any other kind marks the QR code status as refreshing.
 */
package com.dalsalor.compat_component.mvp.ui.dialog

import android.app.Dialog
import io.reactivex.functions.Action

class DialogRunnable(val target: Dialog,
                     val kind: Int
) : Action {
    override fun run() {
        when (kind) {
            0 -> {
                val pbc = target as DialogPlatformBalanceCode
                pbc.tvCountDown.text = "重新获取"
                // Selecting the label marks the countdown as finished.
                pbc.tvCountDown.isSelected = true
            }
            else -> {
                val pbsqc = target as DialogPlatformBalanceShowQRCode
                pbsqc.binding.tvQrcodeStatus.text = "二维码刷新中..."
            }
        }
    }
}
