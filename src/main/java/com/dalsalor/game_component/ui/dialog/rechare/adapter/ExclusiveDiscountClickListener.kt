/*
 * Shows the discount tips dialog when a platform row's discount layout is tapped, using the same
 * 800 ms debounce on the view's clickTime as the recharge button.
 */
package com.dalsalor.game_component.ui.dialog.rechare.adapter

import android.view.View
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalsalor.common_component.dialog.VipDiscountTipsDialog
import com.dalsalor.common_component.extension.clickTime
import com.dalsalor.data_component.data.GameRechargePlatformBean

class ExclusiveDiscountClickListener(
    val layout: ConstraintLayout,
    private val bean: GameRechargePlatformBean,
    private val holder: PlatformViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        // Taps within 800 ms of the last accepted one are ignored, but a Checkable layout lets
        // every tap through.
        if (currentClickTime - layout.clickTime > 800L || layout is Checkable) {
            layout.clickTime = currentClickTime

            VipDiscountTipsDialog(holder.binding.root.context, bean.isExclusiveDiscount)
                .show()

        }
    }
}
