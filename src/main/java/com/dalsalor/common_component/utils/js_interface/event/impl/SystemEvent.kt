/*
 * Serves several web page requests chosen by the action number. These are the status bar height,
 * two coupon screens that first require login, and a login trigger posted on EventBus. Any other
 * action registers a callback URL with the web view's observer manager.
 */
package com.dalsalor.common_component.utils.js_interface.event.impl

import app.webbridge.JsApiHandler
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common.utils.ScreenUtils
import com.dalsalor.common_component.extension.DisplayLoginUtil
import com.alibaba.android.arouter.launcher.ARouter
import org.simple.eventbus.EventBus
import org.json.JSONObject
import util.NamedBase

/**
 * action:
 *    1. 系统操作
 *    0: 获取状态栏高度
 *    1: 购买券码
 *    2: 查看我的券码
 *    3: 唤醒微信登录
 *    其他: 添加回调
 *
 */
class SystemEvent(private val action: Int) : JsApiHandler() {

    override fun handle(json: JSONObject): String {
        when (action) {
            0 -> {
                // Falls back to the application context so the height can still be measured
                // without a host screen; if both are null the reply carries height 0.
                val context = getContext() ?: AppParamsUtils.getApplication()

                val height = context?.let { ScreenUtils.getStatusBarHeight(it) } ?: 0
                val result = JSONObject()
                result.put("height", height)
                return result.toString()
            }
            1 -> {
                val context = getContext() ?: return errorResponse("context is null")

                // A true result from navigateToLogin is treated as not logged in, so the coupon
                // screens open only for a logged-in user.
                if (DisplayLoginUtil.navigateToLogin(context, false)) {
                    return errorResponse("not login")
                }

                val couponId = json.optInt("couponId")
                ARouter.getInstance().build("/voucher_compat/buy_voucher_confirm")
                    .withInt("couponId", couponId).navigation(context)
                return successResponse()

            }
            2 -> {
                val context = getContext() ?: return errorResponse("context is null")

                if (DisplayLoginUtil.navigateToLogin(context, false)) {
                    return errorResponse("not login")
                }

                ARouter.getInstance().build("/user/my_voucher").navigation(context)
                return successResponse()

            }
            3 -> {
                //唤醒微信登录
                EventBus.getDefault().post("", "wechart_auth")
                return successResponse()
            }
            else -> {
                val webView = webViewRef.get() ?: return errorResponse("web view is null")
                val observerManager =
                    webView.observerManager ?: return errorResponse("web view is null")
                val url = json.optString("callback")
                val callbackRecord = NamedBase(url)
                val views = observerManager.views
                // Every earlier NamedBase entry is removed first, so afterwards the list holds at
                // most one such callback, and an empty url simply clears the old one.
                views.removeAll { it is NamedBase }
                if (callbackRecord.url.isNotEmpty()) {
                    callbackRecord.webView = observerManager.webViewRef
                    views.add(callbackRecord)
                }
                return successResponse()
            }
        }
    }
}
