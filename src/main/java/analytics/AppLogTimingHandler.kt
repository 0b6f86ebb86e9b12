/*
 * Listens for BuffTiming events and starts the AppLog SDK on INITIALIZE, using the Context passed
 * as the payload and an app id and channel read from the application's manifest meta-data. LOGIN
 * passes the payload string to AppLog.b, and LOGOUT passes null. Initialization stops without
 * effect when the payload is not a Context, when the meta-data is missing, or when either value is
 * absent. It only goes ahead for an Application or an Activity. The Application path checks and
 * sets the AppLog.b flag under a class-wide lock before calling eventSender.m.
 */
package analytics

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import com.dalsalor.buff.sdk.timing.BuffTiming
import com.dalsalor.buff.sdk.timing.TimingListener
import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig
import kotlin.Pair
import n8.d_2
import app.identity.q0_2

object AppLogTimingHandler: TimingListener {

    /**
     * The type of obj depends on timing: a Context for INITIALIZE, a String or null for LOGIN.
     * Every other event falls to the empty branch.
     */
    override fun onTiming(timing: BuffTiming, obj: Any?) {

        when (timing) {
            BuffTiming.INITIALIZE  -> {
                //1.获取Context
                val context = obj as? Context ?: return
                //2.获取AppId和Channel,未传递对应缺失不会初始化
                val rangersAppIdKey = "com.dalsalor.buff.rangers.app_id"
                val rangersChannelKey = "com.dalsalor.buff.rangers.channel"
                //获取配置
                val (rangersAppId, rangersChannel) = try {
                    // This `?: return` leaves onTiming itself, not just the try expression, when
                    // the manifest has no meta-data.
                    val bundle = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_META_DATA).applicationInfo.metaData ?: return
                    // Bundle.getInt returns 0 when the key is missing or holds a non-int value, so
                    // 0 also means "not configured" in the check below.
                    val appId = bundle.getInt(rangersAppIdKey)
                    val channel = bundle.getString(rangersChannelKey)
                    // Both values are required. For example, an appId of 0 or an empty channel
                    // gives null, and the outer elvis returns without initializing.
                    if (appId != 0 && !TextUtils.isEmpty(channel)) {
                        Pair(appId.toString(), channel)
                    } else {
                        null
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    null
                } ?: return

                val initConfig = InitConfig(rangersAppId, rangersChannel)
                initConfig.let {
                    it.j = false
                    it.i = false
                    it.h = false
                    it.l = false
                    it.m = false
                    it.f = true
                    it.c = true
                    it.e = d_2.a
                }

                // Makes the same call as LOGOUT before any initialization path runs.
                AppLog.b(null)

                val eventSender = AppLog.a
                eventSender.r = true

                if (context is Application) {
                    // Checking and setting AppLog.b under one lock stops two Application
                    // initializations from racing.
                    synchronized(AppLog::class.java) {
                        // Returns when q0_2.l reports true for the message and the current
                        // AppLog.b flag. Otherwise the flag is set before eventSender.m runs, so a
                        // later caller reaching this block sees it.
                        if (q0_2.l("Default AppLog is initialized, please create another instance by `AppLog.newInstance()`", AppLog.b)) {
                            return
                        }
                        AppLog.b = true
                        // g falls back to "applog_stats" only when it is null or empty, so a value
                        // already set on the config is kept.
                        if (TextUtils.isEmpty(initConfig.g) && !TextUtils.isEmpty("applog_stats")) {
                            initConfig.g = "applog_stats"
                        }
                        eventSender.m(context, initConfig)
                    }
                } else if (context is Activity) {
                    //不是Application跟随Activity启动时机初始化
                    AppLog.a(context, initConfig, context)
                }
            }
            BuffTiming.LOGIN -> {
                // The safe cast turns a non-String payload into null, which makes LOGIN act like
                // LOGOUT.
                AppLog.b(obj as? String)
            }
            BuffTiming.LOGOUT -> {
                AppLog.b(null)
            }

            else -> {}
        }
    }



}
