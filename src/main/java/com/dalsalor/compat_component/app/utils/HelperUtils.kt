/*
 * Gathers helpers for starting activities, routing a logged-in user to customer-service and help
 * screens, building label/value JSON rows, formatting durations and adding common device and user
 * fields to request maps. Most customer-service entry points share one pattern. They require
 * login, and otherwise open LoginActivity and stop. They read the "service_list_cache" preference
 * as a ServiceListResult, store the application's AppComponent in appComponent, and then submit a
 * task to a new single-thread executor. handleServiceRedirect and hasServiceMatchCached share
 * cachedServiceList, which is loaded lazily from that same preference and reused after that.
 */
package com.dalsalor.compat_component.app.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import app.model.LabeledItem
import app.work.payment.DispatchRunnable
import com.dalsalor.common.manager.GuestIdManager
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common.utils.Esswww
import com.dalsalor.common.utils.LogUtils
import com.dalsalor.common.utils.PreferencesUtils
import com.dalsalor.common.utils.StringUtil
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller
import com.dalsalor.common_component.utils.BuffFlavorChecker
import com.dalsalor.common_component.utils.ContainerAppChecker
import com.dalsalor.compat_component.app.BuffApplication
import com.dalsalor.compat_component.mvp.model.entity.ConsultationDetailResult
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult
import com.dalsalor.compat_component.mvp.model.entity.ServiceListResult
import com.dalsalor.compat_component.mvp.ui.activity.LoginActivity
import com.dalsalor.compat_component.mvp.ui.activity.MainActivity
import com.dalsalor.compat_component.mvp.ui.activity.RechargeActivity
import com.dalsalor.compat_component.mvp.ui.activity.RechargeRecordActivity
import com.dalsalor.compat_component.mvp.ui.activity.ServiceActivity
import com.dalsalor.compat_component.mvp.ui.activity.WebActivity
import com.dalsalor.compat_component.mvp.ui.activity.WebFishActivity
import com.google.gson.Gson
import com.growingio.android.sdk.collection.AbstractGrowingIO
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap
import java.util.concurrent.Executors
import com.jess.arms.di.component.AppComponent
import com.jess.arms.base.App
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * The instance part wraps a Context and an Activity. startActivityWithArgs stores a Bundle under
 * the "args" extra, and argsBundle reads that extra back from the activity's own intent, so the
 * sender and the receiver must both use this class or the same key.
 */
class HelperUtils(@JvmField val context: Context, @JvmField val activity: Activity) {

    fun startActivityWithArgs(clazz: Class<*>, bundle: Bundle?) {
        context.startActivity(Intent(context, clazz).also {
            it.putExtra("args", bundle)
        })
    }

    /**
     * Null when the activity's intent carries no "args" bundle, for example when it was started
     * without startActivityWithArgs.
     */
    val argsBundle: Bundle?
        get() = activity.intent.getBundleExtra("args")

    companion object {
        // Written by each task-launching entry point just before it submits its task, so a task
        // started on the executor finds it already set; it stays null until the first such call.
        @JvmField
        var appComponent: AppComponent? = null

        // Filled only by hasServiceMatchCached, from the preference. Once it is non-null it is not
        // reloaded here, so later changes to the preference go unseen by handleServiceRedirect.
        @JvmField
        var cachedServiceList: ServiceListResult? = null

        @SuppressLint("CheckResult")
        @JvmStatic
        fun openCustomerService(context: Context, interestsName: String?, vip: Boolean, map: Map<*, *>?) {
            if (!AppParamsUtils.isLogin()) {
                context.startActivity(Intent(context, LoginActivity::class.java))
                return
            }
            if (!StringUtil.isEmpty(PreferencesUtils.getString(context, "service_list_cache"))) {
                val serviceListBean = Gson().fromJson(
                    PreferencesUtils.getString(context, "service_list_cache"), ServiceListResult::class.java
                )
                if (vip) {
                    val instance = AbstractGrowingIO.getInstance()
                    val json = JSONObject()
                    try {
                        // A JSONException here is only printed, and the event is still tracked
                        // with whatever fields went in.
                        json.put("interests_name", interestsName)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    TrackingParamsFiller.fillCommonParams(context, json)
                    instance.track("contract_customer_service_vip_clicks", json)
                    LogUtils.d("GrowIO", "联系客服悬浮窗-VIP客服")
                }
                // The cast needs the application class to implement App, or it throws
                // ClassCastException. appComponent is assigned before the task is submitted.
                appComponent = (context.applicationContext as App).c()
                Executors.newScheduledThreadPool(1)
                Executors.newSingleThreadExecutor().execute(ConsultDetailWithParamsTask(vip, interestsName, context, serviceListBean, map))
            }
        }

        @SuppressLint("CheckResult")
        @JvmStatic
        fun openCustomerServiceSimple(context: Context, interestsName: String?, vip: Boolean) {
            openCustomerService(context, interestsName, vip, null)
        }

        @JvmStatic
        fun padTwoDigits(num: Int): String {
            return if (num in 0..9) {
                "0" + Integer.toString(num)
            } else {
                num.toString() + ""
            }
        }

        @JvmStatic
        fun buildKeyValueJson(key: String?, value: String?): JSONObject {
            val json = JSONObject()
            try {
                json.put("key", key)
                json.put("value", value)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return json
        }

        @JvmStatic
        fun buildKeyValueLabelJson(key: String?, value: String?, label: String?): JSONObject {
            val json = JSONObject()
            try {
                json.put("key", key)
                json.put("value", value)
                json.put("label", label)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return json
        }

        @JvmStatic
        fun buildLabelValueJson(label: String?, value: String?): JSONObject {
            val json = JSONObject()
            try {
                json.put("label", label)
                json.put("value", value)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return json
        }

        @JvmStatic
        fun openUrlForResult(activity: Activity, url: String?, result: Int) {
            if (url == null || TextUtils.isEmpty(url)) {
                return
            }
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            val uri2 = Uri.parse(url)
            intent.data = uri2
            activity.startActivityForResult(intent, result)
        }

        @JvmStatic
        fun launchMiniProgramPay(
            activity: Activity,
            result: OrderPayResult.DataBean,
            Platform: Int,
            chargeKey: String?,
            scenesType: Int,
            keyNum: Int
        ) {
            val orderCode = result.orderId
            val user = AppParamsUtils.getUserData()
            val param: String = if (user == null) {
                ""
            } else {
                // The same millisecond value is both signed and sent as timestamp, so the sign and
                // the timestamp in the path always come from one moment.
                val time = System.currentTimeMillis()
                val sign: String? = try {
                    Esswww.stringFromJNI(
                        AppParamsUtils.getApplication(),
                        time.toString() + ""
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    // If signing throws, sign is null, and StringBuilder.append then writes the
                    // text "null" after "&sign=".
                    null
                }
                val paramSB = StringBuilder()
                paramSB.append("?orderId=").append(orderCode)
                paramSB.append("&userId=").append(AppParamsUtils.getUserid())
                paramSB.append("&appUserId=").append(AppParamsUtils.getAppUserId())
                paramSB.append("&payType=").append(Platform)
                paramSB.append("&paypwd=&chargeKey=").append(chargeKey)
                paramSB.append("&token=").append(user.token)
                paramSB.append("&os=1&packageName=com.dalsalor.buff&sign=").append(sign)
                paramSB.append("&timestamp=").append(time)
                paramSB.append("&scenesType=").append(scenesType)
                paramSB.append("&signType=").append("R2")
                // -1 means "no amount": keyNum -1 adds nothing, while keyNum 50 appends
                // "&amount=50".
                if (keyNum != -1) {
                    paramSB.append("&amount=").append(keyNum)
                }
                paramSB.toString()
            }
            val api = WXAPIFactory.createWXAPI(activity, result.appId)
            val req = WXLaunchMiniProgram.Req()
            req.userName = result.smallAppId
            req.path = result.redirectPath + param
            // the query part carries the token and sign, so only the path is logged
            LogUtils.d("smallPath", "小程序路径：" + result.redirectPath)
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE// 打开小程序版本：0-为正式版；1-为开发版；2-为体验版
            api.sendReq(req)
        }

        @JvmStatic
        fun openWebPay(activity: Activity, url: String?, domainMode: String?, result: Int) {
            val uploadCallback = WebActivity.uploadCallback
            if (url != null && url.isNotEmpty()) {
                val intent = Intent(activity, WebActivity::class.java)
                intent.putExtra("url", url)
                intent.putExtra("key_pay_mode", true)
                intent.putExtra("key_pay_domain", domainMode)
                activity.startActivityForResult(intent, result)
            }
        }

        @JvmStatic
        fun hasServiceMatch(result: ServiceListResult?, gameId: Int, serviceType: Int): Boolean {
            if (result == null) {
                return false
            }
            var result2 = gameId == -1 && result.type == 1 && StringUtil.isNotEmpty(result.address)
            if (gameId != -1) {
                for (serviceListBean in result.recList) {
                    if (serviceListBean.type == gameId && serviceListBean.recType == serviceType) {
                        result2 = true
                        break
                    }
                }
            }
            return result2
        }

        @JvmStatic
        fun hasServiceMatchCached(context: Context, gameId: Int, serviceType: Int): Boolean {
            if (cachedServiceList != null) {
                return hasServiceMatch(cachedServiceList, gameId, serviceType)
            }
            if (!StringUtil.isEmpty(PreferencesUtils.getString(context, "service_list_cache"))) {
                cachedServiceList = Gson().fromJson(PreferencesUtils.getString(context, "service_list_cache"),
                    ServiceListResult::class.java)
            }
            return hasServiceMatch(cachedServiceList, gameId, serviceType)
        }

        @JvmStatic
        fun getPageName(context: Context): String {
            if (context is LabeledItem) {
                return "游戏详情页"
            } else if (context is MainActivity) {
                return when (context.currentTab) {
                    0 -> "首页"
                    1 -> "我的游戏"
                    3 -> "分类页"
                    else -> ""
                }
            } else if (context is RechargeActivity) {
                return "充值页"
            } else if (context is RechargeRecordActivity) {
                return "充值记录"
            }
            return ""
        }

        @JvmStatic
        fun buildConsultationJson(result: ConsultationDetailResult?): JSONArray {
            val array = JSONArray()
            if (result == null) {
                return array
            }
            val data = result.data ?: return array
            val rechargeVo = data.rechargeVo
            val welfareVo = data.welfareVo
            val downGames = data.downGames
            if (downGames != null && downGames.size > 0) {
                var stringBuilder = ""
                for (bean in downGames) {
                    // Each game name gets a trailing ";", and the substring then removes the last
                    // one. For example, ["A","B"] builds "A;B;" and yields "A;B". The size check
                    // keeps the length at least 1, so the end index never goes negative.
                    stringBuilder = stringBuilder + bean + ";"
                }
                array.put(buildLabelValueJson(
                    "最近三款游戏",
                    stringBuilder.substring(0, stringBuilder.length - 1))
                )
            }
            if (welfareVo != null) {
                array.put(buildLabelValueJson(
                    "最近一笔福利单号和账号",
                    welfareVo.orderId + "  " + welfareVo.account)
                )
            }
            if (rechargeVo != null) {
                array.put(buildLabelValueJson(
                    "最近一笔充值订单号和账号",
                    rechargeVo.orderId + " " + rechargeVo.account)
                )
            }
            array.put(buildLabelValueJson("用户名", data.nickName))
            // Concatenating with "" turns phone into a string; a null phone would become the text
            // "null".
            array.put(buildLabelValueJson("buff账号", "" + data.phone))
            val extra = data.extra
            if (extra != null) {
                val iterator = extra.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    array.put(buildLabelValueJson(item.label, item.value))
                }
            }
            return array
        }

        @JvmStatic
        fun isAlipayInstalled(context: Context): Boolean {
            // Checks for the Alipay package through ContainerAppChecker, so the answer follows
            // that checker's rules rather than a direct PackageManager lookup.
            return ContainerAppChecker.isContainerOrAppInstalled(context, "com.eg.android.AlipayGphone")
        }

        @SuppressLint("CheckResult")
        @JvmStatic
        fun openHelper(context: Context, orderId: String?) {
            if (!AppParamsUtils.isLogin()) {
                context.startActivity(Intent(context, LoginActivity::class.java))
                return
            }
            if (handleServiceRedirect(-1, context)) {
                return
            }
            appComponent = (context.applicationContext as App).c()
            Executors.newScheduledThreadPool(1)
            Executors.newSingleThreadExecutor().execute(DispatchRunnable(context, 1, orderId ?: ""))
        }

        @JvmStatic
        fun handleServiceRedirect(gameId: Int, context: Context): Boolean {
            if (hasServiceMatchCached(context, gameId, 2)) {
                // hasServiceMatchCached returns true only for a non-null list, so this check
                // always passes here.
                if (cachedServiceList != null) {
                    WebActivity.launch(context, cachedServiceList!!.address)
                }
                return true
            }
            if (hasServiceMatchCached(context, gameId, 0)) {
                openCustomerServiceSimple(context, "", false)
                return true
            }
            return false
        }

        @JvmStatic
        fun openCustomerServiceWeb(context: Context, url: String, token: String?, level: Int, array: JSONArray) {
            val user = AppParamsUtils.getUserData()
            val nickName = if (user == null) "" else user.nickname
            val phone = if (user == null) "" else user.phone
            val uri = Uri.parse(url)
                .buildUpon()
                .appendQueryParameter("platformId", "2")
                .appendQueryParameter("token", token)
                .appendQueryParameter("level", "$level")
                .appendQueryParameter("uid", "" + AppParamsUtils.getAppUserId())
                .appendQueryParameter("name", nickName)
                .appendQueryParameter("phone", phone)
                .appendQueryParameter("data", array.toString())
                .build()
            val intent = Intent(context, WebFishActivity::class.java)
            intent.putExtra("title", "联系客服")
            intent.putExtra("noTitle", true)
            intent.putExtra("url", uri.toString())
            context.startActivity(intent)
        }

        @JvmStatic
        fun formatDuration(duration: Int): String {
            val time = StringBuilder()
            if (duration <= 0) {
                return "00:00"
            }
            val minute = duration / 60
            if (minute < 60) {
                val second = duration % 60
                time.append(padTwoDigits(minute))
                time.append(':')
                time.append(padTwoDigits(second))
                return time.toString()
            }
            val hour = minute / 60
            if (hour > 99) {
                return "99:59:59"
            }
            val minute2 = minute % 60
            val second2 = duration - hour * 3600 - minute2 * 60
            time.append(padTwoDigits(hour))
            time.append(':')
            time.append(padTwoDigits(minute2))
            time.append(':')
            time.append(padTwoDigits(second2))
            return time.toString()
        }

        @JvmStatic
        fun putCommonParams(map: HashMap<String, Any>) {
            val timestamp = System.currentTimeMillis() / 1000
            if (BuffFlavorChecker.isBt()) {
                map["client"] = "android-bt"
            }
            map["os"] = 1
            map["timestamp"] = timestamp
            map["versionCode"] = BuffApplication.versionCode
            map["userId"] = AppParamsUtils.getUserid()
            map["deviceName"] = "${Build.MANUFACTURER} ${Build.MODEL}"
            map["deviceVersion"] = Build.VERSION.RELEASE
            if (AppParamsUtils.isLogin()) {
                map["appUserId"] = AppParamsUtils.getAppUserId()
            }
            map["versionName"] = BuffApplication.versionName
            if (!StringUtil.isEmpty(AppParamsUtils.getSpreadChannel(AppParamsUtils.getApplication()))) {
                map["spreadChannel"] = AppParamsUtils.getSpreadChannel(AppParamsUtils.getApplication())
            }
            // This block sets the final userId. Logged-in users keep getUserid together with
            // appUserId, while logged-out users get getSubUserId in place of the value written
            // above.
            if (AppParamsUtils.isLogin()) {
                map["userId"] = AppParamsUtils.getUserid()
                map["appUserId"] = AppParamsUtils.getAppUserId()
            } else {
                map["userId"] = AppParamsUtils.getSubUserId()
            }
            map["guestId"] = GuestIdManager.getInstance().guestId
            map["oaid"] = AppParamsUtils.getOAID()
            map["androidId"] = AppParamsUtils.getAndroidId()
            map["imei"] = AppParamsUtils.getIMEI()
            if (!StringUtil.isEmpty(AppParamsUtils.getFamilyCode(AppParamsUtils.getApplication()))) {
                map["inviteCode"] = AppParamsUtils.getFamilyCode(AppParamsUtils.getApplication())
            }
            LogUtils.d("", "Buff GetMap:$map")
        }

        @JvmStatic
        fun buildRequestBody(map: HashMap<String, Any>): RequestBody {
            val gson = Gson()
            val timestamp = System.currentTimeMillis() / 1000
            if (BuffFlavorChecker.isBt()) {
                map["client"] = "android-bt"
            }
            map["os"] = 1
            map["timestamp"] = timestamp
            map["versionCode"] = BuffApplication.versionCode
            map["userId"] = AppParamsUtils.getUserid()
            map["deviceName"] = "${Build.MANUFACTURER} ${Build.MODEL}"
            map["deviceVersion"] = Build.VERSION.RELEASE
            if (AppParamsUtils.isLogin()) {
                map["appUserId"] = AppParamsUtils.getAppUserId()
            }
            map["versionName"] = BuffApplication.versionName
            if (!StringUtil.isEmpty(AppParamsUtils.getSpreadChannel(AppParamsUtils.getApplication()))) {
                map["spreadChannel"] = AppParamsUtils.getSpreadChannel(AppParamsUtils.getApplication())
            }
            if (AppParamsUtils.isLogin()) {
                map["userId"] = AppParamsUtils.getUserid()
                map["appUserId"] = AppParamsUtils.getAppUserId()
            } else {
                map["userId"] = AppParamsUtils.getSubUserId()
            }
            map["guestId"] = GuestIdManager.getInstance().guestId
            map["oaid"] = AppParamsUtils.getOAID()
            map["androidId"] = AppParamsUtils.getAndroidId()
            val packageParam = AppParamsUtils.getSpreadJson(AppParamsUtils.getApplication())
            if (!StringUtil.isEmpty(packageParam)) {
                map["packageParam"] = packageParam
            }
            map["sharePackageCode"] = AppParamsUtils.getInvitePackageckChannel(AppParamsUtils.getApplication())
            map["imei"] = AppParamsUtils.getIMEI()
            if (!StringUtil.isEmpty(AppParamsUtils.getFamilyCode(AppParamsUtils.getApplication()))) {
                map["inviteCode"] = AppParamsUtils.getFamilyCode(AppParamsUtils.getApplication())
            }
            LogUtils.d("", "Buff PostBody:" + gson.toJson(map))
            return gson.toJson(map)
                .toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        }

        @SuppressLint("CheckResult")
        @JvmStatic
        fun openHelpService(helpType: Int, orderNo: String?, context: Context) {
            if (!AppParamsUtils.isLogin()) {
                context.startActivity(Intent(context, LoginActivity::class.java))
                return
            }
            if (!StringUtil.isEmpty(PreferencesUtils.getString(context, "service_list_cache"))) {
                val gson = Gson()
                val serviceListBean = gson.fromJson(
                    PreferencesUtils.getString(context, "service_list_cache"),
                    ServiceListResult::class.java
                )
                val helpType2 = AppParamsUtils.getUserData()?.helpType ?: 0
                if (helpType2 == 1 || helpType == 19) {
                    appComponent = (context.applicationContext as App).c()
                    Executors.newScheduledThreadPool(1)
                    Executors.newSingleThreadExecutor().execute(
                        androidx.room.p_2(
                            orderNo,
                            1,
                            context,
                            serviceListBean
                        )
                    )
                } else {
                    context.startActivity(Intent(context, ServiceActivity::class.java))
                }
            }
        }

        @SuppressLint("CheckResult")
        @JvmStatic
        fun openTransactionRecord(context: Context) {
            if (!AppParamsUtils.isLogin()) {
                context.startActivity(Intent(context, LoginActivity::class.java))
                return
            }
            if (!StringUtil.isEmpty(PreferencesUtils.getString(context, "service_list_cache"))) {
                val serviceListBean = Gson().fromJson(
                    PreferencesUtils.getString(context, "service_list_cache"),
                    ServiceListResult::class.java
                )
                appComponent = (context.applicationContext as App).c()
                Executors.newScheduledThreadPool(1)
                Executors.newSingleThreadExecutor().execute(
                    ConsultDetailFetchTask(
                        "交易记录页",
                        context,
                        serviceListBean,
                        0
                    )
                )
            }
        }

        @SuppressLint("CheckResult")
        @JvmStatic
        fun openHelpAction(
            gameId: Int,
            quickGameId: Int,
            context: Context,
            spell: String?,
            originSource: String?,
            isFromPushMsg: Boolean
        ) {
            if (!AppParamsUtils.isLogin()) {
                context.startActivity(Intent(context, LoginActivity::class.java))
                return
            }
            if (handleServiceRedirect(gameId, context)) {
                return
            }
            appComponent = (context.applicationContext as App).c()
            Executors.newScheduledThreadPool(1)
            Executors.newSingleThreadExecutor().execute(
                ConsultDetailPagedTask(
                    gameId,
                    quickGameId,
                    context,
                    originSource,
                    spell,
                    isFromPushMsg
                )
            )
        }

        @JvmStatic
        fun openHelp(gameId: Int, context: Context) {
            openHelpWithParams(context, gameId, null, "", false)
        }

        @JvmStatic
        fun openHelpWithParams(context: Context, gameId: Int, spell: String?, originSource: String?, isFromPushMsg: Boolean) {
            this.openHelpAction(gameId, 0, context, spell, originSource, isFromPushMsg)
        }

        @SuppressLint("CheckResult")
        @JvmStatic
        fun openHelpChat(context: Context, id: Int, title: String?, content: String?) {
            if (!AppParamsUtils.isLogin()) {
                context.startActivity(Intent(context, LoginActivity::class.java))
                return
            }
            if (handleServiceRedirect(id, context)) {
                return
            }
            appComponent = (context.applicationContext as App).c()
            Executors.newScheduledThreadPool(1)
            Executors.newSingleThreadExecutor().execute(ConsultDetailSubscribeTask(context, id, title, content))
        }

        @JvmStatic
        fun openHelperByType(type: Int, context: Context, orderId: String?) {
            if (!AppParamsUtils.isLogin()) {
                context.startActivity(Intent(context, LoginActivity::class.java))
            } else {
                LogUtils.d("HelperUtils", "type : $type")
                if (type == 0) {
                    openHelper(context, orderId)
                } else {
                    val helpType2 = AppParamsUtils.getUserData()?.helpType ?: 0
                    if (helpType2 == 0) {
                        context.startActivity(Intent(context, ServiceActivity::class.java))
                    } else {
                        openHelper(context, orderId)
                    }
                }
            }
        }

        @JvmStatic
        fun openServiceWithParams(context: Context, orderId: String?, spell: String?, originSource: String?) {
            if (!AppParamsUtils.isLogin()) {
                context.startActivity(Intent(context, LoginActivity::class.java))
                return
            }
            if (!StringUtil.isEmpty(PreferencesUtils.getString(context, "service_list_cache"))) {
                val serviceListBean = Gson().fromJson(
                    PreferencesUtils.getString(context, "service_list_cache"), ServiceListResult::class.java)
                appComponent = (context.applicationContext as App).c()
                Executors.newScheduledThreadPool(1)
                Executors.newSingleThreadExecutor().execute(ConsultDetailRequestTask(orderId, spell, originSource, context, serviceListBean))
            }
        }
    }

}
