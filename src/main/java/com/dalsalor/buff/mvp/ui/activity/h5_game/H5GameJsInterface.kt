/*
 * Bridges page JavaScript in the H5 game to the app: each @JavascriptInterface method can be
 * called from script and runs off the UI thread. It reaches the hosting H5GameActivity only
 * through a weak reference, forwarding back interception, minimize, exit and history clearing to
 * it. It reports login and launch state to H5GameManager through runOnUiThread. websdklogin keeps
 * login JSON in preferences under H5LoginData and getLoginData reads it back, while other methods
 * return app, user and device data or open contact, dial, payment and app-page flows.
 */
package com.dalsalor.buff.mvp.ui.activity.h5_game

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.webkit.JavascriptInterface
import com.dalsalor.buff.app.BuffApplication
import com.dalsalor.buff.app.utils.ActivityRouter
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.buff.mvp.model.H5GameData
import com.dalsalor.buff.mvp.ui.activity.MainActivity
import com.dalsalor.buff.mvp.ui.activity.h5_game.manager.H5GameManager
import com.dalsalor.buff.utils.ActivityStack
import com.dalsalor.buff.utils.PageRouter
import com.dalsalor.buff.utils.permission.BuffPermission
import com.dalsalor.buff.utils.permission.PermissionHelper
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common.utils.PermissionUtil
import com.dalsalor.common.utils.PreferencesUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.lang.ref.WeakReference

class H5GameJsInterface(activity: H5GameActivity) {
    /**
     * The weak reference keeps this object from holding the activity alive; calls that need the
     * activity do nothing once it has been collected.
     */
    private val activityRef = WeakReference(activity)

    /**
     * Fetched from BuffApplication on each access rather than stored.
     */
    private val appContext: Context
        get() = BuffApplication.getApplication()


    @JavascriptInterface
    fun getAppInfo(): String {
        var jsonObject: JSONObject = JSONObject()
        try {
            jsonObject.put("version_name", BuffApplication.appVersionName)
            jsonObject.put("version_code", BuffApplication.appVersionCode)
            jsonObject.put("is_bt", 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return jsonObject.toString()
    }

    @JavascriptInterface
    fun alertQQ(text: String) {
        val activity = activityRef.get()
        if (activity != null) {
            // Hands the text to PermissionUtil.initQQ with the live activity.
            PermissionUtil.initQQ(activity, text)
        }
    }

    @JavascriptInterface
    fun alertPhone(phone: String) {
        val activity = activityRef.get()
        if (activity != null) {
            // The dial happens only inside the callback given to requestPermission for CALL_PHONE.
            PermissionHelper.requestPermission(activity, BuffPermission.CALL_PHONE) {
                dialPhone(activity, phone)
            }
        }
    }

    @JavascriptInterface
    fun alertWechat(wechat: String) {
        val activity = activityRef.get()
        if (activity != null) {
            // Hands the text to PermissionUtil.initWeChat with the live activity.
            PermissionUtil.initWeChat(activity, wechat)
        }
    }

    @JavascriptInterface
    fun getAppUserData(): String {
        val data = AppParamsUtils.getUserData()
        // Returns "" when logged out or without user data; otherwise it returns only the phone
        // field, as in {"phone":"..."}.
        if (!AppParamsUtils.isLogin() || data == null) return ""
        return try {
            JSONObject().apply {
                put("phone", data.phone)
            }.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    @JavascriptInterface
    fun getIMEI(): String = AppParamsUtils.getIMEI().orEmpty()

    @JavascriptInterface
    fun websdklogin(json: String) {
        // Stores the raw JSON without parsing it; getLoginData hands it back to the page.
        PreferencesUtils.putString(this.appContext, "H5LoginData", json)
    }

    @JavascriptInterface
    fun interceptAppBack(jsMethod: String) {
        val activity = activityRef.get() ?: return
        // onKeyDown uses this method name on the next back press.
        activity.setBackJsMethod(jsMethod)
    }

    @JavascriptInterface
    fun minimizeH5Game() {
        activityRef.get()?.moveTaskToBack(true)
    }

    @JavascriptInterface
    fun exitH5Game() {
        activityRef.get()?.finishAndRemoveTask()
    }

    @JavascriptInterface
    fun jumpToAppPage(url: String): Boolean {
        // Navigates through MainActivity taken from ActivityStack, not through the game activity.
        // It returns true in every case, including when MainActivity is absent or the url is
        // empty.
        val activity = ActivityStack.instance.getActivity(MainActivity::class.java) ?: return true
        if (!TextUtils.isEmpty(url)) {
            PageRouter.jump(activity, url)
        }
        return true
    }

    @JavascriptInterface
    fun getLoginData(): String? {
        return PreferencesUtils.getString(this.appContext, "H5LoginData")
    }

    @JavascriptInterface
    fun callH5Pay(data: String?) {
        val activity = activityRef.get() ?: return
        try {
            // Expects JSON with payUrl and referer. optString gives "" for a missing key, so a
            // missing payUrl returns silently, while malformed JSON shows the payment error toast.
            // 1001 is the request code passed to openWebForResult.
            val jsonObject = JSONObject(data)
            val referer = jsonObject.optString("referer")
            val payUrl = jsonObject.optString("payUrl")
            if (payUrl.isEmpty()) {
                return
            }
            ActivityRouter.openWebForResult(activity, payUrl, referer, 1001)
        } catch (e: JSONException) {
            e.printStackTrace()
            ToastUtils.showToast(activity, "支付参数错误")
        }
    }

    @JavascriptInterface
    fun clearHistory() = activityRef.get()?.clearHistory() ?: Unit

    @JavascriptInterface
    fun onH5GameLogin(data: String?) {
        // Null or empty data is ignored, parse errors are printed and swallowed, and a missing
        // account key gives an empty account.
        if (data.isNullOrEmpty()) {
            return
        }
        activityRef.get()?.let { activity ->
            try {
                val account = JSONObject(data).optString("account")
                val gameData = H5GameData(
                        gameArgument = activity.gameArgument,
                        activityClass = activity.javaClass,
                        gameAccount = account
                )
                // Manager updates are posted to the UI thread because bridge calls arrive on
                // another thread.
                activity.runOnUiThread { H5GameManager.instance.replaceGame(gameData) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @JavascriptInterface
    fun onH5GameLaunch() {
        activityRef.get()?.let { activity ->
            val gameData = H5GameData(
                    gameArgument = activity.gameArgument,
                    activityClass = activity.javaClass,
                    gameLaunch = true
            )
            // Marks the game as launched, without an account, through upsertGame on the UI thread.
            activity.runOnUiThread { H5GameManager.instance.upsertGame(gameData) }
        }
    }

    @JavascriptInterface
    fun getLaunchH5Game(): String {
        // Returns {"gameList":[{"gameId":...,"account":...},...]} for every game H5GameManager
        // holds, or {"gameList":[]} when it holds none; any exception gives "".
        try {
            val gameJsonArray = JSONArray().apply {
                H5GameManager.instance.games.forEach {
                    val gameJsonObject = JSONObject().apply {
                        put("gameId", it.gameArgument.gameId)
                        put("account", it.gameAccount)
                    }
                    put(gameJsonObject)
                }
            }

            return JSONObject().apply {
                put("gameList", gameJsonArray)
            }.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    private fun dialPhone(context: Context, phone: String) {
        // ACTION_DIAL opens the dialer with the number filled in, so phone 12345 becomes
        // tel:12345; it does not place the call itself.
        val intent = Intent().apply {
            action = Intent.ACTION_DIAL
            data = Uri.parse("tel:$phone")
        }

        context.startActivity(intent)
    }

}
