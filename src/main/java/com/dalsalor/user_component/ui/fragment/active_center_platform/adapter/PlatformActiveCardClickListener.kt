/*
 * Handles taps on a whole activity card. It first applies an 800 ms per-view debounce, then
 * requires login, then acts on activityState. State 1 shows a dialog, 2 a toast, 3 navigates, 4
 * shows a dialog, and anything else shows an error toast.
 */
package com.dalsalor.user_component.ui.fragment.active_center_platform.adapter

import android.view.View
import android.widget.Checkable

import androidx.cardview.widget.CardView

import app.navigation.navigateByJumpType

import com.dalsalor.common_component.extension.DisplayLoginUtil
import com.dalsalor.common_component.extension.clickTime
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.data_component.bean.GameSource
import com.dalsalor.data_component.data.PlatformActiveBean

class PlatformActiveCardClickListener(
    private val view: CardView,
    private val holder: PlatformActiveViewHolder,
    private val bean: PlatformActiveBean,
): View.OnClickListener {
    override fun onClick(v: View?) {
        val interval = 800L
        val currentTimeMillis = System.currentTimeMillis()
        // Example: with an accepted click at 1000 ms, a tap at 1500 ms (500 ≤ 800) is ignored.
        // Views that are Checkable skip the wait.
        if ((currentTimeMillis - view.clickTime > interval) or (view is Checkable)) {
            // Stored before the login check, so a tap that only redirects to login still starts
            // the 800 ms window.
            view.clickTime = currentTimeMillis
            // A true result means the user was sent to log in, so no state action runs.
            if (DisplayLoginUtil.navigateToLogin(holder.context, false)) return
            // An empty jumpurl silences state 3 only, since only that state needs it. The click
            // time is already stored at this point.
            if (bean.activityState == 3 && bean.jumpurl.isEmpty()) return

            // The source tag is passed only to the state 3 navigation.
            val gameSource = GameSource.Page.Other.build("活动中心")
            when (bean.activityState) {
                1 -> holder.showMessageTip("点击预约活动，活动讯息抢先知～")
                2 -> ToastUtils.showToastInApp("已预约，等待活动开启！")
                3 -> navigateByJumpType(
                    holder.context,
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
