/*
 * Answers a web page's request for user information with a JSON string. When a context exists, it
 * first asks DisplayLoginUtil to prompt for login, then reads the login state from
 * UserInfoManager. Logged-in users get their serialized user info merged with app, device and
 * token fields. Everyone else gets a fixed placeholder with isLogin 0 and zeroed balance and
 * score.
 */
package com.dalsalor.common_component.utils.js_interface.event.impl

import android.os.Build
import app.webbridge.JsApiHandler
import com.dalsalor.common.manager.GuestIdManager
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common.utils.GsonUtils
import com.dalsalor.common_component.extension.DisplayLoginUtil
import com.dalsalor.common_component.manager.UserInfoManager
import com.dalsalor.common_component.utils.BuffVersion
import org.json.JSONObject

/**
 * action:
 *      用户信息
 *
 */
class UserInfoEvent : JsApiHandler() {
    override fun handle(json: JSONObject): String {
        //如果用户未登录就登录
        val context = getContext()
        if (context != null) {
            // The return value is ignored, and the login state below is read right after this
            // call.
            DisplayLoginUtil.navigateToLogin(context, false)
        }

        val result = JSONObject()
        val userInfoManager = UserInfoManager.instance
        if (userInfoManager.isLoggedIn()) {
            try {
                val userInfoJson = GsonUtils.toJson(userInfoManager.getUserInfo())
                // The user info is serialized with Gson and parsed back so the extra fields join
                // the same object; a failure while building it is only logged and leaves result
                // empty, so the reply is then an empty object.
                val data = JSONObject(userInfoJson)
                with(data) {
                    put("isLogin", 1)
                    put("cid",""+AppParamsUtils.getCid())
                    put("appuserid", AppParamsUtils.getAppUserId())
                    put("subcid", AppParamsUtils.getSubCid())
                    put("os", "1")
                    put("versionCode", BuffVersion.versionCode.toString())
                    put("token", userInfoManager.getUserInfo()?.token ?: "")
                    put("imei", AppParamsUtils.getIMEI())
                    put("guestid", GuestIdManager.getInstance().guestId)
                    put("packageName", AppParamsUtils.getApplication().packageName)
                }
                with(result) {
                    put("code", 0)
                    put("data", data)
                    put("msg", "获取成功")
                    // deviceName and deviceVersion are sent only on the logged-in path.
                    put("deviceName", "${Build.MANUFACTURER} ${Build.MODEL}")
                    put("deviceVersion", Build.VERSION.RELEASE)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // 返回未登录状态信息
            try {
                val data = JSONObject()
                with(data) {
                    put("isLogin", 0)
                    put("icon", "")
                    put("nickname", "")
                    put("balance", "0")
                    put("score", "0")
                }
                with(result) {
                    put("code", 0)
                    put("data", data)
                    put("msg", "获取成功")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return result.toString()
    }
}
