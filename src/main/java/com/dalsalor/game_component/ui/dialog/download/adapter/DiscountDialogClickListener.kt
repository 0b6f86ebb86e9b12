/*
 * Opens the VIP discount tips dialog when the discount area of a download platform row is tapped.
 * Repeat taps within the time window are dropped. The dialog uses the holder's context and the
 * bean's exclusive-discount flag.
 */
package com.dalsalor.game_component.ui.dialog.download.adapter

import android.view.View
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalsalor.common_component.dialog.VipDiscountTipsDialog
import com.dalsalor.common_component.extension.clickTime
import com.dalsalor.data_component.data.GameDownloadPlatformBean

class DiscountDialogClickListener(
    layout: ConstraintLayout,
    private val holder: DownloadPlatformViewHolder,
    private val bean: GameDownloadPlatformBean
) : View.OnClickListener {
    private val layout: View = layout

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated clicks within 800 ms
        if (currentTimeMillis - layout.clickTime <= 800 && (layout !is Checkable)) {
            return
        }
        // Stored on the layout itself, so the 800 ms window is per view and carries across
        // rebinds.
        layout.clickTime = currentTimeMillis
        layout as ConstraintLayout
        VipDiscountTipsDialog(
            holder.binding.root.context,
            bean.isExclusiveDiscount
        ).show()
    }
}
