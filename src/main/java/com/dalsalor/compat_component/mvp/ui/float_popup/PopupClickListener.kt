/*
 * Handles taps on the call-centre float popup. A tap is dropped if it comes within 400 ms of the
 * last accepted one, unless the view is Checkable. An accepted tap may go to login or to
 * onCloseCallback first. Otherwise it toggles the shared customer-service float view, or for other
 * flavours opens a page through routeCompatProvider.
 */
package com.dalsalor.compat_component.mvp.ui.float_popup

import android.view.View
import android.widget.Checkable
import com.dalsalor.common_component.extension.DisplayLoginUtil
import com.dalsalor.common_component.extension.clickTime
import com.dalsalor.common_component.utils.BuffFlavorChecker
import com.dalsalor.compat_component.mvp.ui.activity.AttentionCallback
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import app.navigation.routeCompatProvider

class PopupClickListener constructor(
    private val clickView: View,
    private val popup: CallCenterFloatPopup
) : View.OnClickListener {
    @Instrumented
    override fun onClick(v: View) {
        VdsAgent.onClick(this, v)
        val currentTimeMillis = System.currentTimeMillis()
        // 防止短时间内重复点击
        if (currentTimeMillis - clickView.clickTime > 400 ||
            clickView is Checkable) {
            // The time is stored before the login check, so a tap that redirects to login still
            // starts the 400 ms window.
            clickView.clickTime = currentTimeMillis

            // 跳回登录拦截
            if (DisplayLoginUtil.navigateToLogin(popup.activity, false)) {
                return
            }

            // 如果设置了外部回调，优先执行
            if (popup.onCloseCallback != null) {
                popup.onCloseCallback?.invoke()
                return
            }

            // 如果已经展示，则隐藏
            // 全局单例
            if (FloatPopupCustomerServiceHelp.getInstance().isFloatViewShowing()) {
                val help = FloatPopupCustomerServiceHelp.getInstance()
                help.floatView?.popupWindow?.dismiss()
                // Clearing the reference keeps isFloatViewShowing false until showFloatView
                // creates a new view.
                help.floatView = null
            } else {
                // Stops the shake timer while the float view is open. CallCenterFloatPopup
                // restarts it after a drag only when no float view is showing.
                popup.callCenterFloatPopupHelper.timer.cancel()

                val isFinanceFlavor = BuffFlavorChecker.isBuffFamily()
                val activity = popup.activity
                if (isFinanceFlavor) {
                    // 弹出客服浮层
                    FloatPopupCustomerServiceHelp.getInstance().showFloatView(
                        activity,
                        null,
                        AttentionCallback(
                            2,
                            popup
                        )
                    )
                } else {
                    // 跳转客服页面
                    routeCompatProvider.openActivityCenter(activity)
                }
            }
        }
    }
}
