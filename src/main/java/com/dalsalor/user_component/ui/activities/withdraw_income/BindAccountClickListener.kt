/*
 * Re-requests the withdraw accounts bound to the activity's current withdraw type when the text
 * view is tapped, and flags the request as user-triggered. The result arrives later through the
 * view model's bindAccountState flow. Taps within 800 ms of the last accepted one are ignored.
 */
package com.dalsalor.user_component.ui.activities.withdraw_income

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.dalsalor.common_component.extension.clickTime
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

class BindAccountClickListener(textView: TextView, val activity: WithdrawIncomeActivity) : View.OnClickListener {
    val view: View = textView

    private var lastClickTime: Long
        get() = view.clickTime
        set(value) {
            view.clickTime = value
        }

    @Instrumented
    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        val currentTime = System.currentTimeMillis()
        // ignore repeated clicks within 800 ms
        if (currentTime - lastClickTime > 800 || view is Checkable) {
            lastClickTime = currentTime

            (view as TextView)

            activity.viewModel.getBindContractAccount(true, activity.withdrawType)
        }
    }
}
