/*
 * Handles a web page call whose behaviour is fixed by the action number given at construction.
 * Action 0 reports the device type as JSON. Actions 1 to 3 open native screens through ARouter or
 * openLotteryMain. Any other value closes the hosting screen. Each navigating branch returns an
 * error response when getContext() gives nothing.
 */
package com.dalsalor.common_component.utils.js_interface.event.impl

import android.app.Activity
import app.webbridge.JsApiHandler
import com.dalsalor.common.utils.AppParamsUtils
import com.alibaba.android.arouter.launcher.ARouter
import app.navigation.openLotteryMain
import org.json.JSONException
import org.json.JSONObject

/**
 * action:
 *      0 获取设备信息
 *      1 跳转购买页面
 *      2 跳转抽奖页面
 *      3 跳转会员中心页面
 *      其他 Webview关闭当前页面
 */
class NativeActionEvent(private val action: Int) : JsApiHandler() {
    override fun handle(json: JSONObject): String {
        when (action) {
            0 -> {
                val deviceInfoObj = JSONObject()
                val isEmulator = AppParamsUtils.isEmulator(AppParamsUtils.getApplication())
                try {
                    // device_type is 1 on an emulator and 2 otherwise; a failed put is only
                    // logged, and the reply is then an empty JSON object.
                    deviceInfoObj.put("device_type",if (isEmulator) 1 else 2)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                return deviceInfoObj.toString()
            }
            1 -> {
                val context = getContext() ?: return errorResponse("context is null")

                val accountId = json.optInt("id")
                ARouter.getInstance().build("/game_compat/buy_account")
                    .withInt("id", accountId).navigation(context)
                return successResponse()
            }
            2 -> {
                val context = getContext() ?: return errorResponse("context is null")

                // The lottery id sits in a nested param object, unlike the flat keys of the other
                // branches, and a missing object stops before navigation.
                val param = json.optJSONObject("param") ?: return errorResponse("param is null")
                val actid = param.optString("actId")
                openLotteryMain(context, actid)
                return successResponse()
            }
            3 -> {
                val context = getContext() ?: return errorResponse("context is null")

                val url = json.optString("url")
                ARouter.getInstance().build("/user_compat/member_center")
                    .withString("url", url).navigation(context)
                return successResponse()
            }
            else -> {
                (getContext() as? Activity)?.finish()
                // The line above finishes the context only when it is an Activity; otherwise
                // nothing closes, yet success is still returned.
                return successResponse()
            }
        }
    }
}
