/*
 * Opens the add-account screen when the bound text view is tapped, passing the activity's current
 * withdraw type and the withdraw-page source code. A second tap within 800 ms of the last accepted
 * one is dropped.
 */
package com.dalsalor.user_component.ui.activities.withdraw_income

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.dalsalor.common_component.extension.clickTime
import app.navigation.openAddAccount
import com.dalsalor.user_component.enums.AddAccountSourceType
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

class AddAccountClickListener(textView: TextView, val activity: WithdrawIncomeActivity) : View.OnClickListener {
    val view: View = textView

    /**
     * Kept on the view through its clickTime extension rather than in this object, so any listener
     * built on the same view shares one throttle window.
     */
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
            openAddAccount(activity, activity.withdrawType.type, AddAccountSourceType.ADD_WITHDRAW_PAGE_SOURCE.type)
        }
    }
}
