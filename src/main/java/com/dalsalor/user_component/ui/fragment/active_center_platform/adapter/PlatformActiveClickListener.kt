/*
 * Handles taps on the status button. It uses the same debounce-then-login gate as the card
 * listener, but with a 500 ms window. In state 1 it hands the bean to the adapter's callback
 * instead of showing a dialog. In state 3 it navigates without first checking jumpurl.
 */
package com.dalsalor.user_component.ui.fragment.active_center_platform.adapter

import android.view.View
import android.widget.Checkable
import android.widget.TextView

import app.navigation.navigateByJumpType

import com.dalsalor.common_component.extension.DisplayLoginUtil
import com.dalsalor.common_component.extension.clickTime
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.data_component.bean.GameSource
import com.dalsalor.data_component.data.PlatformActiveBean

/**
 * 活动信息按钮点击事件
 */
class PlatformActiveClickListener(
    private val view: TextView,
    private val holder: PlatformActiveViewHolder,
    private val bean: PlatformActiveBean,
    private val callback: (PlatformActiveBean) -> Unit
): View.OnClickListener {
    override fun onClick(v: View?) {
        val interval = 500L
        val currentTimeMillis = System.currentTimeMillis()
        // Example: with an accepted click at 1000 ms, a tap at 1400 ms (400 ≤ 500) is ignored,
        // while one at 1600 ms passes.
        if ((currentTimeMillis - view.clickTime > interval) or (view is Checkable)) {
            // Set before the login check, so a redirect to login also counts as the last accepted
            // click.
            view.clickTime = currentTimeMillis
            if (DisplayLoginUtil.navigateToLogin(holder.context, false)) return
            val gameSource = GameSource.Page.Other.build("活动中心")

            when (bean.activityState) {
                1 -> callback.invoke(bean) // 预约
                2 -> ToastUtils.showToastInApp("已预约，等待活动开启！")
                3 -> navigateByJumpType(
                    holder.binding.root.context,
                    bean.linkType,
                    bean.jumpurl,
                    gameSource = gameSource
                )
                4 -> holder.showMessageTip("活动已结束，去看看其他活动吧～")
                else -> ToastUtils.showToastInApp("活动异常，请联系客服！")
            }
        }
    }

}
