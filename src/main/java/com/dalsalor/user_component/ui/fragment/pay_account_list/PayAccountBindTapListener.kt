/*
 * Handles a tap on the layout the same way. It reports the tap to VdsAgent, then routes to
 * /user/pay_account_bind with the fragment's payAccountType under "type", using the fragment's
 * attachActivity as the starting context.
 */
package com.dalsalor.user_component.ui.fragment.pay_account_list

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.dalsalor.common_component.extension.clickTime
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.alibaba.android.arouter.launcher.ARouter

class PayAccountBindTapListener(
    private val layout: LinearLayout,
    private val fragment: PayAccountListFragment
) : View.OnClickListener {

    @Instrumented
    override fun onClick(view: View?) {
        VdsAgent.onClick(this, view)
        val currentTime = System.currentTimeMillis()
        // ignore repeated clicks within 800 ms
        if (currentTime - layout.clickTime > 800L || layout is Checkable) {
            // The time is recorded before routing so that a repeat tap within 800 ms fails the
            // guard. Checkable layouts always pass the guard.
            layout.clickTime = currentTime
            ARouter.getInstance().build("/user/pay_account_bind")
                .withSerializable("type", fragment.payAccountType)
                .navigation(fragment.attachActivity)
        }
    }
}
