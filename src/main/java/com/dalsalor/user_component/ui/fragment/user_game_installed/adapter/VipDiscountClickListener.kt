/*
 * Opens a VIP discount tips dialog on click and passes whether the discount is exclusive. The time
 * of the last accepted click is kept in the view's clickTime.
 */
package com.dalsalor.user_component.ui.fragment.user_game_installed.adapter

import android.view.View
import android.widget.Checkable
import com.dalsalor.common_component.dialog.VipDiscountTipsDialog
import com.dalsalor.common_component.extension.clickTime

class VipDiscountClickListener(
    private val view: View,
    private val holder: GameInstalledViewHolder,
    private val isExclusive: Boolean,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // 防止快速重复点击
        if (currentTimeMillis - view.clickTime > 800 || view is Checkable) {
            view.clickTime = currentTimeMillis
            VipDiscountTipsDialog(holder.binding.root.context, isExclusive).show()
        }
    }
}
