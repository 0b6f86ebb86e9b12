/*
 * Opens the pay-account binding screen when the layout is clicked. The click is reported to
 * VdsAgent, and if it passes an 800 ms repeat guard, ARouter navigates to /user/pay_account_bind
 * from the fragment's attachActivity, passing payAccountType as "type".
 */
package com.dalsalor.user_component.ui.fragment.pay_account_list

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.dalsalor.common_component.extension.clickTime
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.alibaba.android.arouter.launcher.ARouter

class PayAccountBindClickListener(private val layout: LinearLayout, private val fragment: PayAccountListFragment) : View.OnClickListener {
    
    @Instrumented
    override fun onClick(view: View?) {
        VdsAgent.onClick(this, view)
        val currentTime = System.currentTimeMillis()
        // ignore repeated clicks within 800 ms
        if (currentTime - layout.clickTime > 800L || layout is Checkable) {
            // Storing the time before navigating is what makes a second click within 800 ms get
            // dropped. A Checkable layout skips the check entirely.
            layout.clickTime = currentTime
            ARouter.getInstance().build("/user/pay_account_bind")
            .withSerializable("type", fragment.payAccountType)
            .navigation(fragment.attachActivity)
        }
    }
}
