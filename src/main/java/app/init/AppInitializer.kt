/*
 * Starts the third-party SDKs only in the process whose name equals the package name. They start
 * only after the first_open_private_1 preference has stopped being true. The process name is
 * looked up from ActivityManager's running processes by the current pid. The initialized flag
 * ensures that at most one caller gets past the guards. The application field is assigned before
 * those guards are checked.
 */
package app.init

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import com.dalsalor.buff.sdk.timing.BuffTiming
import com.dalsalor.buff.sdk.timing.BuffTimingManager
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common.utils.PreferencesUtils
import com.dalsalor.common.utils.StringUtil
import com.dalsalor.common_component.extension.DisplayLoginUtil
import com.dalsalor.compat_component.app.BuffApplication
import com.growingio.android.sdk.collection.Configuration
import com.growingio.android.sdk.collection.GrowingIO
import com.mob.MobSDK
import com.qiyukf.unicorn.api.Unicorn
import com.tencent.bugly.crashreport.CrashReport
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 在主进程中初始化各 SDK：GrowingIO、MobSDK、腾讯 Bugly、七鱼客服以及 Buff 统计。
 */
object AppInitializer {

    lateinit var application: Application

    val initialized = AtomicBoolean(false)

    @JvmStatic
    fun initSdks(context: Context) {
        val sWidthScreen = DisplayLoginUtil.screenWidth
        // 只在主进程中初始化各种 sdk
        val pid = Process.myPid()
        val processName = run {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val processes = manager.runningAppProcesses
            // If the current pid is not in the list, the name becomes empty and the package-name
            // comparison below returns.
            val appProcess = processes.find { it.pid == pid } ?: return@run ""
            val name: String = appProcess.processName
            name
        }

        if (processName != context.packageName) return
        // This is assigned on every main-process call, including calls that return at the
        // preference check below.
        application = context.applicationContext as Application
        val isFirstOpenPrivateCenter = PreferencesUtils.getBoolean(
            application, "first_open_private_1", true
        )
        // first_open_private_1 仍为 true 时不初始化各种 sdk
        if (isFirstOpenPrivateCenter) return

        // getAndSet is atomic, so of any number of callers, including concurrent ones, only the
        // first continues. The flag is set before any SDK starts, so if one of them throws, later
        // calls still return here without retrying.
        if (initialized.getAndSet(true)) return

        // 根据是否有推广渠道设置 GrowingIO 的渠道名
        val companyCode = if (StringUtil.isEmpty(AppParamsUtils.getSpreadChannel())) {
            "工会"
        } else {
            "投放"
        }
        // GrowingIO is given the Application held by AppParamsUtils, not the application field
        // assigned above.
        GrowingIO.startWithConfiguration(
            AppParamsUtils.getApplication() as Application,
            Configuration().trackAllFragments()
                .setDebugMode(false)
                .setDiagnose(false)
                .setDisabled(false)
                .setMutiprocess(true)
                .setChannel(companyCode)
                .supportMultiProcessCircle(true)
                .enablePushTrack() //是否采集推送数据
        )

        // 初始化七鱼客服
        Unicorn.initSdk()

        // MobSDK
        MobSDK.submitPolicyGrantResult(true)
        MobSDK.init(application)

        // 初始化腾讯Bugly
        val strategy = CrashReport.UserStrategy(application)
        // The Bugly strategy carries the app version, and the false argument passed next turns off
        // Bugly's debug mode.
        strategy.setAppVersion(BuffApplication.versionName.toString())
        CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", false, strategy)

        // Buff 统计初始化
        BuffTimingManager.instance.dispatch(BuffTiming.INITIALIZE, context)
    }
}
