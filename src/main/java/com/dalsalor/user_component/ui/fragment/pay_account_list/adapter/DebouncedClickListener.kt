/*
 * Guards a row's unbind button: repeat taps within 800 ms are dropped, with the last accepted tap
 * time kept on the view through the clickTime extension.
 */
package com.dalsalor.user_component.ui.fragment.pay_account_list.adapter

import android.view.View
import android.widget.Checkable
import com.dalsalor.common_component.extension.clickTime
import com.dalsalor.data_component.data.PayAccountBoundBean
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

class DebouncedClickListener(val view: View, val holder: PayAccountViewHolder, val bean: PayAccountBoundBean) :
        View.OnClickListener {
    @Instrumented
    override fun onClick(v: View?) {
        // Reports the click to the GrowingIO agent before the time check, so taps that get dropped
        // are still reported.
        VdsAgent.onClick(this, v)
        // 处理点击事件
        val currentTime = System.currentTimeMillis()
        // 如果和上次点击时间相差大于800ms，或者是 Checkable 控件就触发点击事件
        if (currentTime - view.clickTime > 800L || view is Checkable) {
            // 记录下点击事件时间
            view.clickTime = currentTime
            // For example, taps at 1000 and 1500 ms call the callback once, since the gap is only
            // 500 ms.
            holder.onUnbindAccount(bean)
        }
    }

}
