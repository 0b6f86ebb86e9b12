/*
 * Shows a bottom selection dialog listing every WithdrawType when the layout is tapped.
 * WithdrawTypeNameFunction supplies the labels, and a WithdrawTypeSelectedHandler bound to the
 * activity handles the choice.
 */
package com.dalsalor.user_component.ui.activities.withdraw_income

import android.app.Dialog
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.dalsalor.common_component.dialog.selected.BottomOptionsSelectedDialog
import com.dalsalor.common_component.extension.clickTime
import com.dalsalor.user_component.enums.WithdrawType
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

class WithdrawTypeClickListener(layout: LinearLayout, val activity: WithdrawIncomeActivity) : View.OnClickListener {
    val view: View = layout

    private var lastClickTime: Long
        get() = view.clickTime
        set(value) {
            view.clickTime = value
        }

    @Instrumented
    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        // Throttle example: an accepted tap at 1000 ms blocks a tap at 1500 ms (500 elapsed) but
        // not one at 1900 ms (900 elapsed). A Checkable view is never blocked.
        val currentTime = System.currentTimeMillis()
        // ignore repeated clicks within 800 ms
        if (currentTime - lastClickTime > 800 || view is Checkable) {
            lastClickTime = currentTime

            (view as LinearLayout)

            // values() keeps declaration order, so the options appear in enum order.
            val items = WithdrawType.values().toList()

            val dialog: Dialog = BottomOptionsSelectedDialog(activity, items, "提现方式", WithdrawTypeNameFunction, WithdrawTypeSelectedHandler(activity), null)
            dialog.show()
            VdsAgent.showDialog(dialog)
        }
    }
}
