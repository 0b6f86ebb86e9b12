package com.dalsalor.user_component.ui.activities.withdraw_sign

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.dalsalor.common_component.extension.clickTime
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

/**
 * 签约点击监听器
 *
 * @property view 事件触发控件
 * @property activity 签约管理界面实例
 */
class ThrottledClickListener(
    val view: LinearLayout,
    val activity: WithdrawSignManagerActivity,
) : View.OnClickListener {

    /**
     * Accept only if more than 800 ms passed since the last accepted click. With last 1000 and
     * clicks at 1700 and 1900, 1700 is dropped and 1900 passes. Checkable views are never
     * throttled.
     */
    @Instrumented
    override fun onClick(v: View) {
        VdsAgent.onClick(this, v)
        val now = System.currentTimeMillis()
        // Throttle on the bound view, not on the clicked one
        val lastTime = view.clickTime
        if (now - lastTime > 800 || view is Checkable) {
            view.clickTime = now
            activity.viewModel.getSignInfo(1)
        }
    }
}
