/*
 * Opens the voucher history screen through ARouter when the text view is tapped. Repeat taps are
 * ignored until more than 800 ms after the last accepted tap, timed from the view's clickTime
 * extension.
 */
package com.dalsalor.user_component.ui.activities.user_voucher

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.dalsalor.common_component.extension.clickTime
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.alibaba.android.arouter.launcher.ARouter

class MyVoucherHistoryClickListener(
        private val view: TextView,
        private val activity: UserVoucherActivity,
) : View.OnClickListener {
    @Instrumented
    override fun onClick(v: View?) {
        // Reports the click to analytics before the debounce check, so ignored taps are still
        // reported.
        VdsAgent.onClick(this, v)
        val currentTimeMillis = System.currentTimeMillis()
        // 防止800毫秒内重复点击
        if (currentTimeMillis - view.clickTime > 800 || view is Checkable) {
            // Updated only on accepted taps. For example, taps at 1000 and 1500 ms leave the
            // second ignored, while a tap at 1900 is accepted.
            view.clickTime = currentTimeMillis
            ARouter.getInstance().build("/user/my_voucher_history")
        .navigation(activity)
        }
    }
}
