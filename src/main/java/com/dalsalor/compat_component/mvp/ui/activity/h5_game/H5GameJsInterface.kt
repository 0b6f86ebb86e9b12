/*
 * Bridge object exposed to the game page's JavaScript. Each @JavascriptInterface method lets the
 * page dial a number, show contact prompts, store and read login data, read app and user info, and
 * register running games with H5GameManager. Others control back handling, history, exit and
 * minimize, start web payment, or open native pages. It holds the H5GameActivity only weakly, so
 * calls that need it do nothing once it is gone. Calls that touch views or the game manager hop to
 * the UI thread, because WebView invokes these methods on a background thread.
 */
package com.dalsalor.compat_component.mvp.ui.activity.h5_game

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.webkit.JavascriptInterface
import app.navigation.openGameDetail
import app.navigation.openGameGiftDetail
import app.sdk.SdkHelper
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common.utils.PermissionUtil
import com.dalsalor.common.utils.PreferencesUtils
import com.dalsalor.common_component.utils.ActivityTracker
import com.dalsalor.common_component.utils.BuffFlavorChecker
import com.dalsalor.common_component.utils.permission.Permission
import com.dalsalor.compat_component.app.BuffApplication
import com.dalsalor.compat_component.app.utils.ConsultInfoBuilder
import com.dalsalor.compat_component.mvp.ui.activity.BuyAccountActivity
import com.dalsalor.compat_component.mvp.ui.activity.CommitRebateActivity
import com.dalsalor.compat_component.mvp.ui.activity.GameCollectionTopicActivity
import com.dalsalor.compat_component.mvp.ui.activity.GoodsDetailActivity
import com.dalsalor.compat_component.mvp.ui.activity.InfoTopicActivity
import com.dalsalor.compat_component.mvp.ui.activity.LimitTimeDiscountActivity
import com.dalsalor.compat_component.mvp.ui.activity.LoginActivity
import com.dalsalor.compat_component.mvp.ui.activity.MainActivity
import com.dalsalor.compat_component.mvp.ui.activity.RebateInfoActivity
import com.dalsalor.compat_component.mvp.ui.activity.SingleInfoTopicActivity
import com.dalsalor.compat_component.mvp.ui.activity.VipWebActivity
import com.dalsalor.compat_component.mvp.ui.activity.h5_game.manager.H5GameManager
import com.dalsalor.data_component.bean.GameSource
import com.dalsalor.data_component.bean.H5GameData
import java.lang.ref.WeakReference
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class H5GameJsInterface(activity: H5GameActivity) {

    /**
     * The WebView keeps this bridge, so a weak reference avoids keeping the activity alive through
     * it. Methods that read the reference return, or skip the call, when it has been cleared.
     */
    private val activityRef = WeakReference(activity)

    /**
     * 拨打电话
     */
    @JavascriptInterface
    fun alertPhone(phone: String) {
        val activity = activityRef.get() ?: return
        // The dial screen opens only from the permission callback. The phone string becomes the
        // body of the tel: URI, so "10086" gives tel:10086.
        Permission.requestPhonePermission(activity) {
            val intent = Intent()
            intent.action = Intent.ACTION_DIAL
            intent.data = Uri.parse("tel:$phone")
            activity.startActivity(intent)
        }
    }

    /**
     * js调用提示QQ
     */
    @JavascriptInterface
    fun alertQQ(text: String) {
        val activity = activityRef.get() ?: return
        PermissionUtil.initQQ(activity, text)
    }

    /**
     * js调用提示微信
     */
    @JavascriptInterface
    fun alertWechat(wechat: String) {
        val activity = activityRef.get() ?: return
        PermissionUtil.initWeChat(activity, wechat)
    }

    /**
     * 保存SDK登录数据
     */
    @JavascriptInterface
    fun websdklogin(json: String) {
        // The raw JSON string is stored unparsed under "H5LoginData". Each call overwrites the
        // previous value.
        PreferencesUtils.putString(BuffApplication.instance, "H5LoginData", json)
    }

    /**
     * 获取SDK登录参数
     */
    @JavascriptInterface
    fun getLoginData(): String? {
        // Hands back whatever websdklogin last stored under the same key.
        return PreferencesUtils.getString(BuffApplication.instance, "H5LoginData")
    }

    /**
     * 获取登录用户数据
     */
    @JavascriptInterface
    fun getAppUserData(): String {
        val userData = AppParamsUtils.getUserData()
        // Returns an empty string instead of JSON when logged out or when user data is missing, so
        // the page receives one of two shapes.
        if (!AppParamsUtils.isLogin() || userData == null) {
            return ""
        }
        return try {
            val obj = JSONObject()
            obj.put("phone", userData.getPhone()) //用户手机号
            obj.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 获取app信息，这里暂时包含版本号和包类型
     */
    @JavascriptInterface
    fun getAppInfo(): String {
        // Produces version_name, version_code and is_bt as 1 or 0. If a put throws, the fields
        // added so far are still returned, so the JSON can be partial.
        val obj = JSONObject()
        try {
            obj.put("version_name", BuffApplication.versionName)
            obj.put("version_code", BuffApplication.versionCode)
            obj.put("is_bt", if (BuffFlavorChecker.isBt()) 1 else 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return obj.toString()
    }

    /**
     * 启动游戏
     */
    @JavascriptInterface
    fun onH5GameLaunch() {
        val activity = activityRef.get() ?: return
        // Built on the bridge thread before the UI hop, from the activity's gameArgument and
        // class, and flagged as launched.
        val data =
            H5GameData(activity.gameArgument, activity.javaClass, isGameLaunch = true)
        activity.runOnUiThread {
            val games = H5GameManager.instance.games
            // An entry with the same container only has its launch flag updated and the views
            // refreshed. A new game is added only while fewer than 3 are tracked, so a fourth
            // distinct launch is silently not recorded.
            val toLastGame = games.find { it.container == data.container }
            if (toLastGame == null) {
                if (games.size < 3) {
                    H5GameManager.instance.addGame(data)
                }
            } else {
                toLastGame.isGameLaunch = data.isGameLaunch
                H5GameManager.instance.refreshGameViews(games)
            }
        }
    }

    /**
     * 登录
     */
    @JavascriptInterface
    fun onH5GameLogin(json: String?) {
        // Null or empty input is ignored. Malformed JSON is caught below and only logged.
        if (TextUtils.isEmpty(json)) {
            return
        }
        val activity = activityRef.get() ?: return
        try {
            val obj = JSONObject(json)
            // optString yields an empty string when "account" is absent, so the update still
            // happens, with an empty account.
            val account = obj.optString("account")
            val data =
                H5GameData(
                    activity.gameArgument,
                    activity.javaClass,
                    account
                )
            // The account update is applied on the UI thread.
            activity.runOnUiThread { H5GameManager.instance.updateGameAccount(data) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取正在游戏列表
     */
    @JavascriptInterface
    fun getLaunchH5Game(): String {
        // Returns {"gameList":[{"gameId":..,"account":..}]} in manager order. With no games it
        // returns {"gameList":[]}, and on any exception an empty string.
        return try {
            val games = H5GameManager.instance.games
            val gameArray = JSONArray()
            for (data in games) {
                val gameJson = JSONObject().apply {
                    put("gameId", data.gameArgument.gameId)
                    put("account", data.gameAccount)
                }
                gameArray.put(gameJson)
            }
            JSONObject().apply {
                put("gameList", gameArray)
            }.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 设备IMEI
     */
    @JavascriptInterface
    fun getIMEI(): String {
        // A null IMEI becomes an empty string, so JavaScript always receives a string.
        return AppParamsUtils.getIMEI() ?: ""
    }

    /**
     * 保存拦截返回键时要调用的js方法
     */
    @JavascriptInterface
    fun interceptAppBack(jsMethod: String) {
        val activity = activityRef.get() ?: return
        // Only the most recent method name is kept, since each call overwrites pendingScript.
        activity.pendingScript = jsMethod
    }

    /**
     * 清除网页历史记录
     */
    @JavascriptInterface
    fun clearHistory() {
        val activity = activityRef.get() ?: return
        // Posted to the WebView's own thread because WebView methods must run on the UI thread,
        // not on the JavaScript bridge thread.
        activity.webView.post { activity.webView.clearHistory() }
    }

    /**
     * 退出游戏
     */
    @JavascriptInterface
    fun exitH5Game() {
        activityRef.get()?.finishAndRemoveTask()
    }

    /**
     * 最小化自己
     */
    @JavascriptInterface
    fun minimizeH5Game() {
        // Sends the whole task to the background without finishing anything, even when this
        // activity is not the task root.
        activityRef.get()?.moveTaskToBack(true)
    }

    /**
     * 调起H5支付
     */
    @JavascriptInterface
    fun callH5Pay(json: String?) {
        val activity = activityRef.get() ?: return
        // An empty payUrl is silently ignored. A JSONException shows a toast instead. Otherwise
        // openWebPay receives the URL, the referer (empty when absent) and the request code 1001.
        try {
            val js = JSONObject(json)
            val referer = js.optString("referer")
            val payUrl = js.optString("payUrl")
            if (payUrl.isEmpty()) {
                return
            }
            ConsultInfoBuilder.openWebPay(
                activity,
                payUrl,
                referer,
                1001
            )
        } catch (e: JSONException) {
            e.printStackTrace()
            SdkHelper.showToast(
                0,
                "\u652f\u4ed8\u53c2\u6570\u9519\u8bef",
                activity
            )
        }
    }

    /**
     * H5 SDK 应用内跳转到 App 页面
     */
    @JavascriptInterface
    fun jumpToAppPage(url: String): Boolean {
        // Unlike the other methods, this one launches from the tracked MainActivity rather than
        // the game activity, and opens nothing when there is none. Every path returns true, so the
        // result never tells the page whether a screen opened.
        val activity = ActivityTracker.findActivity(MainActivity::class.java)
        if (activity == null) {
            return true
        }
        if (url.isEmpty()) {
            return true
        }

        val jump = Uri.parse(url)
        when (jump.path) {
            "/gameinfo" -> {
                // Missing or non-numeric values become 0 through toIntOrNull, so gameId=abc counts
                // as absent.
                val gameId = jump.getQueryParameter("gameId")?.toIntOrNull() ?: 0
                val gId = jump.getQueryParameter("GameId")?.toIntOrNull() ?: 0
                val platformType = jump.getQueryParameter("platformType")?.toIntOrNull()
                // Lowercase gameId wins and opens the detail page directly. Only when it is 0 does
                // a nonzero GameId go to MainActivity with path "/gameinfo". When both are 0,
                // nothing opens.
                if (gameId != 0) {
                    openGameDetail(
                        activity,
                        gameId,
                        0,
                        GameSource.Page.Other.build("H5\u6e38\u620f")
                    )
                } else if (gId != 0) {
                    val intent = Intent(activity, MainActivity::class.java)
                    intent.putExtra("path", "/gameinfo")
                    intent.putExtra("GameId", gId)
                    intent.putExtra("platformType", platformType)
                    activity.startActivity(intent)
                }
            }

            "/rebateInfo" -> {
                val classifygameId =
                    jump.getQueryParameter("classifygameId")?.toIntOrNull() ?: 0
                val welfareId = jump.getQueryParameter("welfareId")?.toIntOrNull() ?: 0
                val login = Intent(activity, RebateInfoActivity::class.java)
                login.putExtra("classifygameId", classifygameId)
                login.putExtra("welfareId", welfareId)
                activity.startActivity(login)
            }

            "/commitRebate" -> {
                val classifygameId =
                    jump.getQueryParameter("classifygameId")?.toIntOrNull() ?: 0
                val welfareId = jump.getQueryParameter("welfareId")?.toIntOrNull() ?: 0
                // account, server and role are parsed as integers too, so non-numeric values
                // arrive as 0.
                val account = jump.getQueryParameter("account")?.toIntOrNull() ?: 0
                val server = jump.getQueryParameter("server")?.toIntOrNull() ?: 0
                val role = jump.getQueryParameter("role")?.toIntOrNull() ?: 0
                // Unlike the other fields here, gameId stays nullable instead of defaulting to 0.
                val gameId = jump.getQueryParameter("gameId")?.toIntOrNull()
                val intent = Intent(activity, CommitRebateActivity::class.java)
                intent.putExtra("classifygameId", classifygameId)
                intent.putExtra("welfareId", welfareId)
                intent.putExtra("account", account)
                intent.putExtra("server", server)
                intent.putExtra("role", role)
                // These two extras are fixed for this route and do not come from the URL.
                intent.putExtra("isApplyAgain", 0)
                intent.putExtra("scheme", true)
                intent.putExtra("gameId", gameId)
                activity.startActivity(intent)
            }

            "/buyAccount" -> {
                val id = jump.getQueryParameter("id")?.toIntOrNull() ?: 0
                val intent = Intent(activity, BuyAccountActivity::class.java)
                intent.putExtra("id", id)
                activity.startActivity(intent)
            }

            "/giftDetail" -> {
                val id = jump.getQueryParameter("id")?.toIntOrNull() ?: 0
                openGameGiftDetail(id, activity)
            }

            "/goodsDetail" -> {
                val goodsNo = jump.getQueryParameter("goodsNo")?.toIntOrNull() ?: 0
                val intent = Intent(activity, GoodsDetailActivity::class.java)
                intent.putExtra("goodsNo", goodsNo)
                activity.startActivity(intent)
            }

            "/gametopic" -> {
                val id = jump.getQueryParameter("id")?.toIntOrNull() ?: 0
                val topicType = jump.getQueryParameter("topicType")?.toIntOrNull()
                // topicType 1 opens SingleInfoTopicActivity and 2 opens InfoTopicActivity. Any
                // other value, or none, opens GameCollectionTopicActivity. The id is passed as a
                // string, so id=12 gives "12" and a missing id gives "0".
                val intent = when (topicType) {
                    1 -> Intent(activity, SingleInfoTopicActivity::class.java)
                    2 -> Intent(activity, InfoTopicActivity::class.java)
                    else -> Intent(activity, GameCollectionTopicActivity::class.java)
                }
                intent.putExtra("id", id.toString())
                activity.startActivity(intent)
            }

            "/limit_time" -> {
                val id = jump.getQueryParameter("id")?.toIntOrNull() ?: 0
                val intent = Intent(activity, LimitTimeDiscountActivity::class.java)
                // This route passes the id under the key "activityId", as a string.
                intent.putExtra("activityId", id.toString())
                activity.startActivity(intent)
            }

            "/vip" -> {
                // Logged-in users go straight to VipWebActivity; everyone else gets LoginActivity
                // with type 6.
                if (AppParamsUtils.isLogin()) {
                    activity.startActivity(Intent(activity, VipWebActivity::class.java))
                } else {
                    val login = Intent(activity, LoginActivity::class.java)
                    login.putExtra("type", 6)
                    activity.startActivity(login)
                }
            }
        }
        return true
    }
}
