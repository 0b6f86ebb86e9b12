/*
 * Runs the launch screen: it reads a deep-link uri into fields, shows a privacy popup while the
 * preference first_open_private_1 is true, obtains an OAID and a guest id, fires the startup
 * requests, may show a full-screen ad with a countdown, and finally opens MainActivity. Control
 * starts in initData, which posts DelayedStarter; that either queues message 111 to SplashHandler
 * or calls init, which leads through requestGuestId to showHomeEmpty. The SplashView overrides
 * (showMyGames, showError, showNewsPopup, showHomeRefresh and others) update the shared flags
 * loadedCount, dataReady, jumpPending, clicked and timerRunning. Whichever path finally starts
 * MainActivity, each one passes the intent through putPathExtras so the uri's target is forwarded.
 */
package com.dalsalor.compat_component.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.dalsalor.buff.sdk.timing.BuffTiming
import com.dalsalor.buff.sdk.timing.BuffTimingManager
import com.dalsalor.common.manager.GuestIdManager
import com.dalsalor.common.manager.OAIDManager
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common.utils.Constant
import com.dalsalor.common.utils.DeviceStorageInfo
import com.dalsalor.common.utils.LogUtils
import com.dalsalor.common.utils.PreferencesUtils
import com.dalsalor.common.utils.Resolution
import com.dalsalor.common.utils.ScreenTools
import com.dalsalor.common.utils.StringUtil
import com.dalsalor.common.utils.TimeUtils
import com.dalsalor.common.utils.picture_selector.CallbackDispatcher
import com.dalsalor.common_component.base.ClickListener
import com.dalsalor.common_component.dialog.ClickDispatcher
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller
import com.dalsalor.common_component.utils.BuffFlavorChecker
import com.dalsalor.common_component.utils.bridge.GlobalNotifyBridge
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.app.BuffApplication
import com.dalsalor.compat_component.app.utils.AppUtils
import com.dalsalor.compat_component.app.utils.DismissAlphaResetListener
import com.dalsalor.compat_component.app.utils.NetworkUtils
import com.dalsalor.compat_component.app.utils.ViewEventDispatcher
import com.dalsalor.buff.app.view.ResizableImageView
import com.dalsalor.compat_component.mvp.model.ArbitrationDetailModelFactory
import com.dalsalor.compat_component.mvp.model.entity.BlockListResult
import com.dalsalor.buff.mvp.model.entity.InitMyGameResult
import com.dalsalor.compat_component.mvp.model.entity.MainNewsPopupResult
import com.dalsalor.buff.mvp.model.entity.RecomTopResult
import com.dalsalor.buff.mvp.model.entity.RecommendListResult
import com.dalsalor.compat_component.mvp.presenter.BasePresenter
import com.dalsalor.compat_component.mvp.presenter.SplashPresenter
import com.dalsalor.compat_component.mvp.presenter.PresenterProviderFactory2
import com.dalsalor.compat_component.mvp.presenter.SplashRecomTopConsumer
import com.dalsalor.compat_component.mvp.presenter.SplashErrorConsumer
import com.dalsalor.compat_component.mvp.presenter.SplashRecommendConsumer
import com.dalsalor.compat_component.mvp.presenter.SplashRecommendErrorConsumer
import com.dalsalor.compat_component.mvp.presenter.SplashInitResultConsumer
import com.dalsalor.compat_component.mvp.presenter.SplashInitErrorConsumer
import com.dalsalor.compat_component.mvp.presenter.SplashBlockListConsumer
import com.dalsalor.compat_component.mvp.presenter.SplashNetErrorConsumer
import com.dalsalor.compat_component.mvp.presenter.SplashOpenScreenNewsConsumer
import com.dalsalor.compat_component.mvp.presenter.SplashOpenScreenNewsErrorConsumer
import com.dalsalor.game_component.ui.activities.game_detail.CallbackRouter
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.growingio.android.sdk.collection.AbstractGrowingIO
import com.gyf.immersionbar.ImmersionBar

import app.mvp.contract.SplashView
import com.jess.arms.di.component.AppComponent
import injection.AppManagerProvider
import injection.ApplicationProvider
import injection.GsonProvider
import injection.ImageLoaderProvider
import injection.RepositoryManagerProvider
import injection.RxErrorHandlerProvider
import io.reactivex.schedulers.Schedulers
import app.inject.factory.ModelProviderFactory
import app.injection.PresenterModule
import io.reactivex.android.schedulers.AndroidSchedulers
import app.init.AppInitializer
import tasks.TaskRunnable
import app.tracking.UserTracker

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONException
import org.json.JSONObject
import app.inject.factory.ProvisionSwitchQ
import dagger.internal.DoubleCheck
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull

class SplashActivity : BuffBaseActivity<SplashPresenter>(), SplashView {
    /** The tag of this screen's log lines. */
    private val logTag = "SplashActivity"

    /**
     * Set only for the "/giftDetail" path and forwarded under the extra "id".
     */
    @JvmField
    var giftId = 0 // 礼包ID
    @JvmField
    var gameId = 0 // 游戏ID
    /**
     * Read from the uri only when a non-empty "GameId" parameter is also present under
     * "/gameinfo".
     */
    @JvmField
    var platformType = 0
    @JvmField
    var limitTimeId = 0 // 限时福利ID
    @JvmField
    var goodsNo: String? = null // 商品编号
    /**
     * account, server and role come from the "/commitRebate" query and are forwarded unchanged, so
     * they stay null when the parameter is missing.
     */
    @JvmField
    var account: String? = null
    @JvmField
    var server: String? = null
    @JvmField
    var role: String? = null
    /**
     * Id of the first entry passed to showBlockList; it becomes the templateId of both follow-up
     * requests made there.
     */
    @JvmField
    var blockId = 0
    /**
     * Last ad result given to showNewsPopup; onViewClicked reads its data id and jumpurl for the
     * click tracking event.
     */
    @JvmField
    var mainNewsPopup: MainNewsPopupResult? = null

    // 开屏广告图缓存文件
    @JvmField
    var imageFile: File? = null

    /**
     * Bound by ButterKnife; showSplashImage checks it for null before drawing the ad bitmap into
     * it.
     */
    @JvmField
    @BindView(R.id.iv_img)
    var iv_img: ResizableImageView? = null
    /**
     * Assigned a fresh Gson each time showBlockList gets a non-empty list.
     */
    @JvmField
    var gson: Gson? = null

    // 延时跳转首页的计时器
    @JvmField
    var timer: Timer? = null
    /**
     * Created on the first privacy message and reused afterwards; onDestroy dismisses it and
     * clears the field.
     */
    @JvmField
    var popupWindow // 弹框
            : PopupWindow? = null

    @JvmField
    @BindView(R.id.rl_logo)
    var rl_logo: RelativeLayout? = null

    /**
     * rl_out1 and rl_out2 are swapped when the ad appears; rl_out2 being VISIBLE is what
     * jumpToMainIfReady and showNewsPopup treat as "ad on screen".
     */
    @JvmField
    @BindView(R.id.rl_out1)
    var rl_out1: RelativeLayout? = null

    @JvmField
    @BindView(R.id.rl_out2)
    var rl_out2: RelativeLayout? = null
    /**
     * Inflated once from pop_start_private and kept, so repeated privacy messages reuse the same
     * view and popup.
     */
    @JvmField
    var privacyView: View? = null
    /**
     * Set by parseUriData to the uri path, or to "" when the intent has no uri or an empty path;
     * putPathExtras switches on it.
     */
    @JvmField
    var path // uri路径
            : String? = null

    /**
     * Shows the remaining countdown seconds while the ad is on screen.
     */
    @JvmField
    @BindView(R.id.tv_time)
    var tv_time: TextView? = null
    /**
     * Filled from the lowercase "gameId" parameter of "/gameinfo" and forwarded as "gameId", while
     * gameId holds the capitalised "GameId" parameter and is forwarded as "GameId".
     */
    @JvmField
    var gameInfoId = 0 // 游戏ID
    @JvmField
    var classifyGameId = 0 // 游戏ID
    @JvmField
    var welfareId = 0 // 活动礼包id
    @JvmField
    var topicId = 0 // 游戏专题ID
    @JvmField
    var topicType = 0 // 游戏专题类型
    /**
     * Filled from the "id" parameter of "/buyAccount"; forwarded even when it stays 0.
     */
    @JvmField
    var buyAccountId = 0
    /**
     * Once true, neither the countdown handler nor jumpToMainIfReady starts MainActivity, because
     * the click handler has already done so.
     */
    @JvmField
    var clicked = false // 是否点击
    /**
     * Incremented by showMyGames, showError and by the countdown reaching zero; while the ad is
     * visible, the jump to MainActivity needs it to reach 2.
     */
    @JvmField
    var loadedCount = 0 // 已完成的启动步骤计数
    /**
     * Counted down once per second by SplashHandler; from 3 the label shows 2, 1, 0 and the next
     * tick finishes the countdown, about four seconds after showSplashImage.
     */
    @JvmField
    var countdown = 3 // 开屏广告倒计时秒数
    /**
     * Set by showHomeRefresh, showNewsPopup and showSplashImage; jumpToMainIfReady only navigates
     * when it is true.
     */
    @JvmField
    var dataReady = false // 是否允许跳转首页
    /**
     * Set by jumpToMainIfReady when it wanted to navigate before dataReady; showHomeRefresh and
     * showNewsPopup then complete the jump themselves.
     */
    @JvmField
    var jumpPending = false // 允许跳转后是否需立即进入首页
    /**
     * Copied from the ad data in showNewsPopup and sent as Buff_skipType when the ad or skip
     * button is tapped.
     */
    @JvmField
    var linkType // 链接类型
            = 0
    /**
     * True while the 1.5 s fallback timer of showNewsPopup is armed; its task checks the flag, so
     * clearing it disables the task without a race on cancel.
     */
    @JvmField
    var timerRunning = false // 计时器是否正在运行
    /**
     * Nulled in onDestroy after its messages are removed; the handler code dereferences it with
     * !!, so it must not be cleared while messages are still queued.
     */
    @JvmField
    var handler: SplashHandler? = SplashHandler(this)
    /**
     * Posted 200 ms after initData and removed in onDestroy so it cannot run for a destroyed
     * screen.
     */
    @JvmField
    val delayedStarter: DelayedStarter = DelayedStarter(this)

    /**
     * Drives two things on the main thread: what 0 is one countdown tick, 111 builds and shows the
     * privacy popup, and any other value starts the countdown display.
     */
    class SplashHandler(activity: SplashActivity) : Handler() {
        // Held weakly so a queued message does not keep a finished activity from being collected.
        @JvmField
        val activityRef: WeakReference<SplashActivity> = WeakReference(activity)

        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // The activity was already collected; the message is dropped.
            if (activityRef.get() == null) return
            when (msg.what) {
                0 -> {
                    // Countdown finished: this tick counts as one startup step instead of
                    // decrementing further.
                    if (activityRef.get()!!.countdown <= 0) {
                        // A tap already opened MainActivity, so the countdown must not open it a
                        // second time.
                        if (activityRef.get()!!.clicked) return
                        // If the other startup step has not reported yet, nothing is rescheduled;
                        // showMyGames or showError later calls jumpToMainIfReady, which then sees
                        // a count of 2.
                        activityRef.get()!!.loadedCount++
                        if (activityRef.get()!!.loadedCount < 2) return
                        // Opening by timeout passes an empty openScreenNews extra, unlike a tap on
                        // the ad area.
                        val intent = Intent(activityRef.get(), MainActivity::class.java)
                        activityRef.get()!!.putPathExtras(intent)
                        intent.putExtra("openScreenNews", "")
                        activityRef.get()!!.startActivity(intent)
                        activityRef.get()!!.finish()
                    } else {
                        // Stops the loop after a tap, and also when the view binding is gone.
                        if (activityRef.get()!!.clicked) return
                        if (activityRef.get()!!.tv_time == null) return
                        // Decrement before display, so starting at 3 the label reads 2 one second
                        // after the ad appears.
                        activityRef.get()!!.countdown--
                        activityRef.get()!!.tv_time!!.text = "" + activityRef.get()!!.countdown
                        // Each tick schedules the next one, so the loop lasts until countdown
                        // reaches 0 and one extra tick handles the end.
                        activityRef.get()!!.handler!!.sendEmptyMessageDelayed(0, 1000)
                    }
                }
                // Privacy popup: builds the consent text, makes the two document titles clickable
                // and shows it centred over a dimmed window.
                111 -> {
                    val act = activityRef.get()!!
                    if (act.privacyView == null) {
                        act.privacyView = LayoutInflater.from(act).inflate(R.layout.pop_start_private, null)
                    }
                    val text1 = act.privacyView!!.findViewById<TextView>(R.id.confirm_bt)
                    val text2 = act.privacyView!!.findViewById<TextView>(R.id.cancel_bt)
                    val textView = act.privacyView!!.findViewById<TextView>(R.id.tv_content)
                    // LinkMovementMethod is needed for the clickable spans below to receive taps.
                    textView.movementMethod = LinkMovementMethod.getInstance()
                    val appName = act.getString(R.string.app_name)
                    val policy = "欢迎您使用" + appName + "！我们将通过《服务协议》和《隐私政策》帮助您了解我们收集、使用、储存和共享个人信息的情况，了解您的相关权利。点击同意按钮代表您已经同意前述协议及以下约定。\n" +
                            "1、我们会申请储存空间权限，用于下载安装游戏及其他服务；\n" +
                            "2、我们会申请日历权限，用于游戏预约提醒及其他服务；\n" +
                            "3、我们会申请摄像头权限，用于用户更换昵称和上传图片等；\n" +
                            "4、我们会申请录音权限，用于用户上传录制视频等；\n" +
                            "5、上述权限以及摄像头、日历等敏感权限均不会默认或强制开启；\n" +
                            "6、为实现信息分析、第三方登录、参与相关活动、综合统计分析等目的所必需，我们可能会调用剪切板并使用功能相关的最小必要信息（口令、链接、统计参数）。"
                    val userAgreementSpan = UserAgreementSpan(act)
                    val privacyPolicySpan = PrivacyPolicySpan(act)
                    // Each title is six characters long, counting both brackets, so the span runs
                    // from its index to index + 6; the fixed offsets are used only when indexOf
                    // finds nothing.
                    var start = policy.indexOf("《服务协议》")
                    if (start == -1) {
                        start = 17
                    }
                    val end = start + 6
                    var startPrivacy = policy.indexOf("《隐私政策》")
                    if (startPrivacy == -1) {
                        startPrivacy = 24
                    }
                    val endPrivacy = startPrivacy + 6
                    val builder = SpannableStringBuilder(policy)
                    // Each title gets two spans over the same range: a clickable span and a blue
                    // foreground colour.
                    builder.setSpan(userAgreementSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.setSpan(privacyPolicySpan,
                        startPrivacy,
                        endPrivacy,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.setSpan(ForegroundColorSpan(act.resources
                        .getColor(R.color.blue1)),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.setSpan(ForegroundColorSpan(act.resources
                        .getColor(R.color.blue1)),
                        startPrivacy,
                        endPrivacy,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    textView.text = builder
                    // A transparent highlight keeps the tapped link from showing a coloured
                    // selection block.
                    textView.highlightColor = act.resources.getColor(android.R.color.transparent)
                    // The confirm and cancel buttons get their click handlers here; the privacy
                    // view is reused, so they are re-set on every message.
                    text1.setOnClickListener(ClickListener(17, act))
                    text2.setOnClickListener(ClickDispatcher(18, act))
                    // 设置背景颜色变暗
                    AppUtils.setWindowAlpha(act, 0.5f)
                    // Created only once; the width is 88% of the window, for example 1080 px gives
                    // 950 px after truncation.
                    if (act.popupWindow == null) {
                        act.popupWindow = PopupWindow(act.privacyView,
                            (ScreenTools.getWindowsWidth(act) * 0.88).toInt(),
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            true)
                        act.popupWindow!!.animationStyle = R.style.Animation
                        act.popupWindow!!.isOutsideTouchable = false
                        act.popupWindow!!.isFocusable = false
                        act.popupWindow!!.isTouchable = true
                    }
                    // Shown at the centre of the screen; the dismiss listener is attached after
                    // every showing.
                    act.popupWindow!!.showAtLocation(act.privacyView, Gravity.CENTER, 0, 0)
                    act.popupWindow!!.setOnDismissListener(DismissAlphaResetListener(act, 1))
                }
                else -> {
                    // 显示倒计时并在 1 秒后继续计时
                    activityRef.get()!!.rl_out1!!.visibility = View.GONE
                    // Any what value other than 0 and 111 ends here; it shows countdown as it
                    // stands, without decrementing it, and then starts the one-second loop.
                    activityRef.get()!!.rl_out2!!.visibility = View.VISIBLE
                    activityRef.get()!!.tv_time!!.text = "" + activityRef.get()!!.countdown
                    activityRef.get()!!.handler!!.sendEmptyMessageDelayed(0, 1000)
                }
            }
        }
    }

    /**
     * Runnable posted after the 200 ms delay; it decides between the privacy popup and the normal
     * startup.
     */
    class DelayedStarter(activity: SplashActivity) : Runnable {
        @JvmField
        val activityRef: WeakReference<SplashActivity> = WeakReference(activity)
        override fun run() {
            if (activityRef.get() != null) {
                // The preference defaults to true, so a fresh install shows the popup, queued 500
                // ms later as message 111.
                if (PreferencesUtils.getBoolean(activityRef.get()!!, "first_open_private_1", true)) {
                    activityRef.get()!!.handler!!.sendEmptyMessageDelayed(111, 500)
                } else {
                    // Consent already recorded: startup continues straight into init.
                    activityRef.get()!!.init()
                }
            }
        }
    }

    /**
     * Layout holding the logo area, the ad area and the countdown label.
     */
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_splash
    }

    override fun showLoading() = super<BuffBaseActivity>.showLoading()

    /**
     * Builds the presenter graph by hand; each DoubleCheck.provider creates its value once and
     * returns that same instance on later get calls.
     */
    override fun injectDependencies(appComponent: AppComponent) {
        val presenterModule = PresenterModule(this)
        val repositoryManagerProvider = RepositoryManagerProvider(appComponent)
        val gsonProvider = GsonProvider(appComponent)
        val applicationProvider = ApplicationProvider(appComponent)
        val modelFactory = DoubleCheck.provider(ArbitrationDetailModelFactory(repositoryManagerProvider,
            gsonProvider, applicationProvider, 14))
        val modelProvider = DoubleCheck.provider(ModelProviderFactory(presenterModule, modelFactory, 24))
        val viewProvider = DoubleCheck.provider(ProvisionSwitchQ(24, presenterModule))
        val rxErrorHandlerProvider = RxErrorHandlerProvider(appComponent)
        val imageLoaderProvider = ImageLoaderProvider(appComponent)
        val appManagerProvider = AppManagerProvider(appComponent)
        // The provider is built and read at once; its result is cast to SplashPresenter and
        // becomes this screen's presenter.
        presenter = DoubleCheck.provider(PresenterProviderFactory2(modelProvider, viewProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, 18))
            .get() as SplashPresenter
    }

    /**
     * Sets full-screen immersive mode with a white navigation bar and dark icons, then parses the
     * uri and schedules DelayedStarter.
     */
    override fun initData() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.fullScreen(true)
        immersionBar.navigationBarColorInt(-1)
        immersionBar.navigationBarDarkIcon(true)
        immersionBar.init()
        // Not the root of its task: the screen only continues if the intent carries a uri;
        // otherwise it finishes without running any startup work.
        if (!isTaskRoot) {
            // 判断当前activity是不是所在任务栈的根
            if (parseUriData()) {
                // Forces the non-fullscreen window flag after the immersion bar setup, before the
                // delayed start.
                window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                handler?.postDelayed(delayedStarter, 200)
            } else {
                finish()
            }
            return
        }
        // As task root the screen always continues, so the uri parse result is ignored.
        parseUriData()
        window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        handler?.postDelayed(delayedStarter, 200)
    }

    /**
     * Chooses the ad cache file and then gets or requests the OAID that requestGuestId needs.
     */
    fun init() {
        try {
            // Uses external cache only when external storage is mounted; both choices use the name
            // screen.png. A failure leaves imageFile at its previous value.
            imageFile = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                File(
                    externalCacheDir,
                    "screen.png"
                )
            } else {
                File(cacheDir, "screen.png")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val oaid = AppParamsUtils.getOAID()
        // With a known OAID the flow continues at once; otherwise OAIDManager is started with a
        // callback object built from this activity.
        if (StringUtil.isNotEmpty(oaid)) {
            requestGuestId(oaid)
        } else {
            OAIDManager.getInstance().initOAID(BuffApplication.instance, CallbackRouter(16, this))
        }
    }

    /**
     * Initialises the SDKs, then either starts the normal launch requests or first registers this
     * device as a guest.
     */
    fun requestGuestId(oaid: String?) {
        // 初始化各个 SDK
        AppInitializer.initSdks(this)
        // A cached guest id means registration is skipped and the launch requests go out directly.
        if (GuestIdManager.getInstance().hasCachedGuestId()) {
            showHomeEmpty() // 走正常启动接口
        } else if (presenter != null) {
            // 走游客注册接口
            val totalRAM = DeviceStorageInfo.getTotalRAM(this)
            val splashPresenter = presenter!!
            val application = BuffApplication.instance
            val androidId = AppParamsUtils.getAndroidId()
            // Sent as 1 for an emulator and 0 otherwise.
            val emulator = if (AppParamsUtils.isEmulator(application)) 1 else 0
            val totalROM = DeviceStorageInfo.getTotalROM()
            val screenHeight = Resolution.getScreenHeight(application)
            val screenWidth = Resolution.getScreenWidth(application)
            val map = android.support.v4.media.a_2.n("oaid", oaid, "androidId", androidId)
            map["imei"] = ""
            map["model"] = Build.MODEL
            map["systemVersion"] = Build.VERSION.RELEASE
            map["ramSize"] = totalRAM
            // Sent as the pixel count, for example 2340 × 1080 = 2527200.
            map["displaySize"] = screenHeight * screenWidth
            map["isEmulator"] = emulator
            map["diskSize"] = totalROM
            val presenterGson = splashPresenter.gson
            LogUtils.d("", "Buff PostBody:" + presenterGson.toJson(map))
            // The same map is serialised twice: once for the log line and once as the JSON request
            // body.
            val body = presenterGson.toJson(map).toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
            // Runs the guest-id request on the IO scheduler, delivers on the main thread, and
            // registers the subscription with the presenter.
            splashPresenter.addDispose(android.support.v4.media.a_2.o(2, 0,
                splashPresenter.model.initGuestId(body).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(CallbackDispatcher(10, splashPresenter), ViewEventDispatcher(4, splashPresenter)))
        }
    }

    // 解析外部传入的 uri 数据
    fun parseUriData(): Boolean {
        // Returns false only when the intent has no uri; an empty path still returns true. Id
        // values that are not decimal strings leave their fields at 0.
        // Parameters absent from the query leave their fields at 0 or null.
        val uri = intent.data
        // Both the uri and its path are logged, so the values appear in debug output.
        LogUtils.d(logTag, "getUriData uri : $uri")
        if (uri != null) {
            // path is stored before the switch, so a path the switch does not handle, such as
            // "/vip", still reaches putPathExtras.
            path = uri.path
            LogUtils.d(logTag, "getUriData path : $path")
            if (TextUtils.isEmpty(path)) {
                path = ""
                return true
            }
            var classifyGameIdStr: String? = null
            var welfareIdStr: String? = null
            var gameIdStr: String? = null
            // Each case reads only its own parameters; the "/commitRebate" and "/rebateInfo" ids
            // are collected as strings and converted after the switch.
            when (path) {
                "/commitRebate" -> {
                    classifyGameIdStr = uri.getQueryParameter("classifygameId")
                    welfareIdStr = uri.getQueryParameter("welfareId")
                    account = uri.getQueryParameter("account")
                    server = uri.getQueryParameter("server")
                    role = uri.getQueryParameter("role")
                    gameIdStr = uri.getQueryParameter("gameId")
                }
                "/gameinfo" -> { // 游戏详情界面
                    // "/gameinfo" accepts two differently cased keys: "gameId" fills gameInfoId
                    // and "GameId" fills gameId, and both may be set from one uri.
                    val gameIdStr1 = uri.getQueryParameter("gameId")
                    if (!TextUtils.isEmpty(gameIdStr1)) {
                        gameInfoId = gameIdStr1.toIntOrNull() ?: 0
                    }
                    val gameIdStr2 = uri.getQueryParameter("GameId")
                    if (!TextUtils.isEmpty(gameIdStr2)) {
                        gameId = gameIdStr2.toIntOrNull() ?: 0
                        // platformType is only read when "GameId" is present and non-empty.
                        val platformTypeStr = uri.getQueryParameter("platformType")
                        if (!TextUtils.isEmpty(platformTypeStr)) {
                            platformType = platformTypeStr.toIntOrNull() ?: 0
                        }
                    }
                }
                "/buyAccount" -> {
                    val buyAccountIdStr = uri.getQueryParameter("id")
                    if (!TextUtils.isEmpty(buyAccountIdStr)) {
                        buyAccountId = buyAccountIdStr.toIntOrNull() ?: 0
                    }
                }
                "/limit_time" -> {
                    val limitTimeIdStr = uri.getQueryParameter("id")
                    if (!TextUtils.isEmpty(limitTimeIdStr)) {
                        limitTimeId = limitTimeIdStr.toIntOrNull() ?: 0
                    }
                }
                "/gametopic" -> { // 游戏专题界面
                    val topicIdStr = uri.getQueryParameter("id")
                    if (!TextUtils.isEmpty(topicIdStr)) {
                        topicId = topicIdStr.toIntOrNull() ?: 0
                    }
                    val topicTypeStr = uri.getQueryParameter("topicType")
                    if (!TextUtils.isEmpty(topicTypeStr)) {
                        topicType = topicTypeStr.toIntOrNull() ?: 0
                    }
                }
                "/rebateInfo" -> {
                    classifyGameIdStr = uri.getQueryParameter("classifygameId")
                    welfareIdStr = uri.getQueryParameter("welfareId")
                }
                "/giftDetail" -> { // 礼包详情
                    val giftIdStr = uri.getQueryParameter("id")
                    if (!TextUtils.isEmpty(giftIdStr)) {
                        giftId = giftIdStr.toIntOrNull() ?: 0
                    }
                }
                "/goodsDetail" -> { // 商品交易详情
                    // The local goodsNo shadows the field, hence this.goodsNo on assignment.
                    val goodsNo = uri.getQueryParameter("goodsNo")
                    if (!TextUtils.isEmpty(goodsNo)) {
                        this.goodsNo = goodsNo
                    }
                }
            }
            // Shared conversion for the ids collected above; an empty or missing string keeps the
            // field's previous value.
            if (!TextUtils.isEmpty(classifyGameIdStr)) {
                classifyGameId = classifyGameIdStr!!.toIntOrNull() ?: 0
            }
            if (!TextUtils.isEmpty(welfareIdStr)) {
                welfareId = welfareIdStr!!.toIntOrNull() ?: 0
            }
            if (!TextUtils.isEmpty(gameIdStr)) {
                gameId = gameIdStr!!.toIntOrNull() ?: 0
            }
        } else {
            // No uri at all: path becomes "" and the caller learns there was nothing to route.
            path = ""
            return false
        }
        return true
    }

    /**
     * Reports the launch and fires three parallel requests: version and config, device info, and
     * the ad for this screen shape.
     */
    override fun showHomeEmpty() {
        // Without a presenter none of the requests can be built, so nothing is sent or tracked.
        if (presenter == null) return
        val guestId = GuestIdManager.getInstance().guestId
        // IMEI is read once, stored in Constant.imei and reused in the device map below.
        val imei: String? = AppParamsUtils.getIMEI().also { Constant.imei = it }
        // Tracking runs inside try so a failure there does not stop the startup requests.
        try { // 上报启动数据
            UserTracker.reportUserInfo()
            val json = JSONObject()
            TrackingParamsFiller.fillCommonParams(applicationContext, json)
            AbstractGrowingIO.getInstance().track("launch_count", json)
            LogUtils.d("GrowIO", "启动数")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val versionPresenter = presenter!!
        val map = HashMap<String, Any?>()
        map["userId"] = AppParamsUtils.getSubUserId()
        // inviteCode comes from the logged-in user's data, or from the family code when logged
        // out.
        if (AppParamsUtils.isLogin()) {
            map["inviteCode"] = AppParamsUtils.getUserData().inviteCode
        } else {
            map["inviteCode"] = AppParamsUtils.getFamilyCode(AppParamsUtils.getApplication())
        }
        val versionModel = versionPresenter.model
        val timestamp = BasePresenter.getCurrentTimeSeconds()
        // Only the bt flavour sends a client value; other builds omit the key.
        if (BuffFlavorChecker.isBtClient()) {
            map["client"] = "android-bt"
        }
        map["os"] = 1
        map["timestamp"] = timestamp
        map["versionCode"] = BuffApplication.versionCode
        map["versionName"] = BuffApplication.versionName
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        map["deviceName"] = manufacturer + " " + model
        val release = Build.VERSION.RELEASE
        map["deviceVersion"] = release
        map["guestId"] = GuestIdManager.getInstance().guestId
        map["oaid"] = AppParamsUtils.getOAID()
        map["androidId"] = AppParamsUtils.getAndroidId()
        map["imei"] = AppParamsUtils.getIMEI()
        if (AppParamsUtils.isLogin()) {
            android.support.v4.media.b_2.A(map, "appUserId")
        }
        // spreadChannel is added only when non-empty, so the request carries no empty value.
        if (!StringUtil.isEmpty(AppParamsUtils.getSpreadChannel(AppParamsUtils.getApplication()))) {
            map["spreadChannel"] = AppParamsUtils.getSpreadChannel(AppParamsUtils.getApplication())
        }
        LogUtils.d("", "Buff GetMap:$map")
        // Version request; its result and error go to the block-list and network-error consumers
        // built from the presenter.
        val versionObservable = versionModel.initVersion(map)
        val io = Schedulers.io()
        android.support.v4.media.a_2.o(2, 0, versionObservable.subscribeOn(io).observeOn(AndroidSchedulers.mainThread()))
            .subscribe(SplashBlockListConsumer(versionPresenter), SplashNetErrorConsumer(versionPresenter))

        // 上报设备信息
        val devicePresenter = presenter!!
        val appContext = applicationContext
        // Device report: top-level ids plus an "extra" field holding map2 serialised as a JSON
        // string.
        val map1 = HashMap<String, Any?>()
        if (AppParamsUtils.isLogin()) {
            map1["phone"] = AppParamsUtils.getUserData().phone
        }
        map1["imei"] = imei
        map1["guestId"] = guestId
        map1["type"] = 1
        val map2 = HashMap<String, Any?>()
        map2["manufacturer"] = manufacturer
        map2["model"] = model
        map2["systemversion"] = release
        map2["sdkversion"] = Build.VERSION.SDK
        map2["networktype"] = NetworkUtils.getNetworkType(appContext)
        map2["screentools"] = ScreenTools.getw_h(appContext)
        // location is always sent as an empty string.
        map2["location"] = ""
        map2["ip"] = NetworkUtils.getIpAddress(appContext)
        map1["extra"] = Gson().toJson(map2)
        map1["ua"] = AppParamsUtils.getUA(appContext)
        map1["spreadChannel"] = AppParamsUtils.getSpreadChannel(appContext)
        map1["sharePackageCode"] = AppParamsUtils.getInvitePackageckChannel(appContext)
        map1["androidId"] = AppParamsUtils.getAndroidId()
        map1["oaid"] = AppParamsUtils.getOAID()
        map1["mac"] = AppParamsUtils.getLocalMacAddressFromWifiInfo(appContext)
        map1["deviceName"] = android.support.v4.media.c_2.o(StringBuilder(), manufacturer, " ", model)
        map1["deviceVersion"] = release
        val spreadJson = AppParamsUtils.getSpreadJson(appContext)
        // packageParam is only added when the spread JSON is non-empty.
        if (!StringUtil.isEmpty(spreadJson)) {
            map1["packageParam"] = spreadJson
        }
        // The device map becomes a request body through the presenter; results go to the init
        // consumers, which also receive the application context.
        android.support.v4.media.a_2.o(2, 0, devicePresenter.model.initMyGames(devicePresenter.toRequestBody(map1))
            .subscribeOn(io).observeOn(AndroidSchedulers.mainThread()))
            .subscribe(SplashInitResultConsumer(devicePresenter, appContext), SplashInitErrorConsumer(devicePresenter))

        // 按屏幕比例请求开屏广告
        val newsPresenter = presenter!!
        // Height over width picks the ad type: 1920/1080 ≈ 1.78 gives "1", 2160/1080 = 2.0 gives
        // "2", 2340/1080 ≈ 2.17 gives "3".
        val ratio = resources.displayMetrics.heightPixels.toDouble() / resources.displayMetrics.widthPixels
        // The last else is reached only when ratio is NaN, for example 0/0, since every comparison
        // with NaN is false.
        val screenType: String = if (ratio <= 1.78) {
            "1"
        } else if (ratio > 1.78 && ratio <= 2.0) {
            "2"
        } else if (ratio > 2.0) {
            "3"
        } else {
            "1"
        }
        val map3 = HashMap<String, Any?>()
        map3["type"] = screenType
        val newsModel = newsPresenter.model
        // Common request parameters are added to the map before the ad request.
        BasePresenter.addCommonParams(map3)
        android.support.v4.media.a_2.o(2, 0, newsModel.getOpenScreenNews(map3).subscribeOn(io)
            .observeOn(AndroidSchedulers.mainThread()))
            .subscribe(SplashOpenScreenNewsConsumer(newsPresenter), SplashOpenScreenNewsErrorConsumer(newsPresenter))

        // Dispatched right after the three subscriptions start, not when their responses arrive.
        BuffTimingManager.instance.dispatch(BuffTiming.INITIALIZED, null)
    }

    /**
     * Applies switches from the device report and counts it as one of the two startup steps needed
     * before leaving an ad.
     */
    override fun showMyGames(result: InitMyGameResult?) {
        if (!StringUtil.isEmpty(result!!.fanchannel)) {
            AppParamsUtils.setSdkToke()
        }
        // Home gray style is on only when grayScale equals 2.
        GlobalNotifyBridge.setupHomeGrayStyle(result.grayScale == 2)
        // Stores the one-key-login switch for later screens.
        PreferencesUtils.putInt(this, "one_key_login_switch", result.onekeyLogin)
        loadedCount++
        jumpToMainIfReady()
    }

    /**
     * Marks data ready and completes a jump that jumpToMainIfReady deferred.
     */
    override fun showHomeRefresh() {
        dataReady = true
        if (jumpPending) {
            val intentHome = Intent(this, MainActivity::class.java)
            putPathExtras(intentHome)
            startActivity(intentHome)
            finish()
        }
    }

    /**
     * Handles taps on the ad area and on the skip control; both mark clicked so no timer or
     * callback opens MainActivity again.
     */
    @OnClick(R.id.rl_out2, R.id.ll_jump)
    fun onViewClicked(view: View) {
        // Taps within 1000 ms of the previous one are ignored.
        if (TimeUtils.isFastDoubleClick(1000)) {
            return
        }
        val instance = AbstractGrowingIO.getInstance()
        val json = JSONObject()
        // Only JSONException is caught here; the ad id and landing page come from mainNewsPopup.
        try {
            TrackingParamsFiller.fillCommonParams(this, json)
            json.put("Buff_skipType", linkType)
            json.put("Buff_start_advertising_id", mainNewsPopup!!.data.id)
            json.put("Buff_landing_page_id", mainNewsPopup!!.data.jumpurl)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        when (view.id) {
            // A tap on the ad forwards the cached ad JSON from preferences as openScreenNews.
            R.id.rl_out2 -> {
                clicked = true
                val string = PreferencesUtils.getString(this,
                        "openScreenNews",
                        "")
                val intent = Intent(this, MainActivity::class.java)
                putPathExtras(intent)
                intent.putExtra("openScreenNews", string)
                startActivity(intent)
                instance.track("start_advertising_click_area_clicks", json)
                LogUtils.d("GrowIO", "开屏广告页-点击区域-点击数")
                finish()
            }
            // Skip opens MainActivity with an empty openScreenNews extra.
            R.id.ll_jump -> {
                clicked = true
                val intentHome = Intent(this, MainActivity::class.java)
                putPathExtras(intentHome)
                intentHome.putExtra("openScreenNews", "")
                startActivity(intentHome)
                instance.track("start_advertising_skip_button_clicks", json)
                LogUtils.d("GrowIO", "开屏广告页-跳过按钮-点击数")
                finish()
            }
        }
    }

    /**
     * Decides whether the ad comes from the cached file or is downloaded, sets up the fallback
     * timer, and tracks the ad view.
     */
    override fun showNewsPopup(result: MainNewsPopupResult?) {
        mainNewsPopup = result
        dataReady = true
        val data = result!!.data
        if (data != null) {
            if (!StringUtil.isEmpty(data.image)) {
                linkType = data.linkType
                val cachedNews: String? = PreferencesUtils.getString(this,
                        "openScreenNews",
                        "")
                // 缓存的广告与本次相同且图片文件存在时直接展示
                var isSuccess = false
                // "" is the preference default, meaning no ad has been cached yet.
                if ("" != cachedNews) {
                    // 将json字符串转成对象
                    val builder = GsonBuilder()
                    builder.serializeNulls()
                    val object1: MainNewsPopupResult.DataBean? = builder
                            .create().fromJson(cachedNews, MainNewsPopupResult.DataBean::class.java)
                    if (object1 != null) {
                        // The cached file is shown only if the cached entry has an image, the file
                        // exists and its image URL equals the new one.
                        isSuccess = if (!StringUtil.isEmpty(object1.image) && imageFile!!.exists()
                                && data.image == object1.image) {
                            true
                        } else {
                            dataReady = true
                            false
                        }
                    } else {
                        dataReady = true
                    }
                } else {
                    dataReady = true
                }
                if (isSuccess) { // 展示本地保存的广告图
                    showSplashImage(null)
                } else {
                    // Fallback while the image downloads: after 1500 ms the task hops to the main
                    // thread and calls jumpToMainIfReady if the timer is still armed.
                    timer = Timer()
                    timerRunning = true
                    // The task fires on the Timer's own thread, 1.5 s after the image load starts,
                    // and hands over to the main thread. It only jumps if timerRunning is still
                    // true, so showSplashImage or onDestroy can stop it.
                    val removeTask: TimerTask = object : TimerTask() {
                        override fun run() {
                            runOnUiThread {
                                if (this@SplashActivity.timerRunning) {
                                    jumpToMainIfReady()
                                }
                            }
                        }
                    }
                    timer?.schedule(removeTask, 1500)
                    // When isFirstMainRechGui is true (its default) the fallback is cancelled at
                    // once, so leaving the screen depends on the image load or other callbacks.
                    val isFirstMainRecharge = PreferencesUtils.getBoolean(this, "isFirstMainRechGui", true)
                    if (isFirstMainRecharge) {
                        timerRunning = false
                        timer?.cancel()
                    }
                    LogUtils.e("getOpenScreenNews", "开始保存图片")
                    // Loads the ad URL with Glide into a target that receives this activity and
                    // the result.
                    Glide.with(this)
                            .load(data.image)
                            .into(SplashImageTarget(this, result))
                }
                // 开屏广告页
                val instance = AbstractGrowingIO.getInstance()
                // Tracked for every ad with an image, whether cached or downloaded.
                val json = JSONObject()
                try {
                    TrackingParamsFiller.fillCommonParams(this, json)
                    json.put("Buff_start_page_name", data.title)
                    json.put("Buff_start_advertising_id", data.id)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                instance.track("start_advertising_browse_count", json)
                LogUtils.d("GrowIO", "开屏广告页-浏览数")
            } else {
                // No image: only a jump already requested is resumed.
                dataReady = true
                if (jumpPending) {
                    jumpToMainIfReady()
                }
            }
        } else {
            // No ad data: a deferred jump is completed here only if the ad area is still hidden.
            dataReady = true
            if (rl_out2 != null && rl_out2!!.visibility == View.GONE && jumpPending) {
                val intentHome = Intent(this, MainActivity::class.java)
                putPathExtras(intentHome)
                startActivity(intentHome)
                finish()
            }
        }
    }

    // 显示开屏广告页图片
    fun showSplashImage(drawable: Bitmap?) {
        // Uses the given bitmap, or decodes the cached file when it is null; on success it shows
        // the ad and starts the countdown.
        var drawableNew = drawable
        if (drawableNew == null) {
            try {
                // use closes the stream after decoding; decodeStream returns null for data it
                // cannot decode.
                drawableNew = FileInputStream(imageFile).use { BitmapFactory.decodeStream(it) }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                drawableNew = null
            }
        }
        // With no bitmap or image view the ad is skipped and the normal jump rules apply.
        if (drawableNew == null || iv_img == null) {
            // 无图片可展示时，也需进入首页
            jumpToMainIfReady()
            return
        }
        iv_img!!.setImageBitmap(drawableNew)
        // Swaps the logo area for the ad area, which from now on makes jumpToMainIfReady wait for
        // two startup steps.
        rl_out1!!.visibility = View.GONE
        rl_out2!!.visibility = View.VISIBLE
        dataReady = true
        tv_time!!.text = "" + countdown
        // The download fallback is no longer needed once the ad is visible.
        if (timer != null) {
            timer!!.cancel()
            timerRunning = false
        }
        // 图片展示成功后才开始1秒循环倒计时
        handler!!.sendEmptyMessageDelayed(0, 1000)
    }

    /**
     * A failed request still counts as a finished startup step, so an error cannot keep the screen
     * open forever.
     */
    override fun showError(errorMsg: String?) {
        loadedCount++
        jumpToMainIfReady()
    }

    /**
     * Result handling runs on a new thread, not the main thread.
     */
    override fun showRecommendList(result: RecommendListResult?) {
        Thread(TaskRunnable(this, 5, result)).start()
    }

    /**
     * Uses the first block's id to request the recommended top list and the first recommendation
     * page; null or empty lists stop here.
     */
    override fun showBlockList(result: BlockListResult?) {
        if (null == result) {
            return
        }
        if (null == result.dataList || result.dataList.size == 0) {
            return
        }
        blockId = (result.dataList[0] as BlockListResult.DataListBean).id
        gson = Gson()
        //推荐板块
        val recomTopPresenter = presenter!!
        val templateId = blockId
        val map = HashMap<String, Any?>()
        map["templateId"] = templateId
        val recomTopModel = recomTopPresenter.model
        BasePresenter.addCommonParams(map)
        val recomTopObservable = recomTopModel.getRecomTop(map)
        val io = Schedulers.io()
        android.support.v4.media.a_2.o(2, 0, recomTopObservable.subscribeOn(io).observeOn(AndroidSchedulers.mainThread()))
            .subscribe(SplashRecomTopConsumer(recomTopPresenter), SplashErrorConsumer(recomTopPresenter))

        val recommendPresenter = presenter!!
        val recommendTemplateId = blockId
        val map1 = HashMap<String, Any?>()
        // First page of six items.
        map1["pageNo"] = 1
        map1["pageSize"] = 6
        map1["templateId"] = recommendTemplateId
        val recommendModel = recommendPresenter.model
        BasePresenter.addCommonParams(map1)
        android.support.v4.media.a_2.o(2, 0, recommendModel.getRecommendList(map1).subscribeOn(io)
            .observeOn(AndroidSchedulers.mainThread()))
            .subscribe(SplashRecommendConsumer(recommendPresenter), SplashRecommendErrorConsumer(recommendPresenter))
    }

    /**
     * Result handling runs on a new thread, not the main thread.
     */
    override fun showRecomTop(result: RecomTopResult?) {
        Thread(androidx.room.o_2(this, 8, result)).start()
    }

    /**
     * Central exit: opens MainActivity when allowed, otherwise records that a jump is pending.
     */
    fun jumpToMainIfReady() {
        if (clicked) return
        // 广告页展示中且启动步骤未完成时不跳转
        if (rl_out2 != null && rl_out2!!.visibility == View.VISIBLE && loadedCount < 2) {
            // While the ad is shown the countdown needs to finish too; fewer than two steps means
            // stay.
            return
        }
        // dataReady true: jump now with the uri extras.
        if (dataReady) {
            val intent = Intent(this, MainActivity::class.java)
            putPathExtras(intent)
            startActivity(intent)
            finish()
        } else {
            // Not ready yet: showHomeRefresh or showNewsPopup performs the jump once data arrives.
            jumpPending = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is cancelled only while marked running; clearing the flag also stops a task
        // already queued on the UI thread.
        if (timerRunning) {
            timerRunning = false
            timer?.cancel()
            timer = null
        }
        if (null != popupWindow) {
            popupWindow!!.dismiss()
            popupWindow = null
        }
        // Removes the delayed starter and every queued message before dropping the handler, so no
        // tick runs after destruction.
        if (handler != null && delayedStarter != null) {
            handler?.removeCallbacks(delayedStarter)
            handler?.removeMessages(0)
            handler?.removeCallbacksAndMessages(null)
            handler = null
        }
        if (iv_img != null) {
            // Clears the background drawable's callback so it no longer points at the view.
            iv_img!!.background.callback = null
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back finishes the splash screen instead of leaving it in the back stack.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Copies the parsed uri target into the intent for MainActivity, keyed by path; unknown paths
     * add nothing.
     */
    fun putPathExtras(intent: Intent) {
        when (path) {
            "/commitRebate" -> {
                intent.putExtra("path", "/commitRebate")
                intent.putExtra("classifygameId", classifyGameId)
                intent.putExtra("welfareId", welfareId)
                intent.putExtra("account", account)
                intent.putExtra("server", server)
                intent.putExtra("role", role)
                intent.putExtra("gameId", gameId)
            }
            "/gameinfo" -> {
                // Both checks can pass, adding "gameId" and "GameId" to the same intent.
                if (gameInfoId != 0) {
                    intent.putExtra("path", "/gameinfo")
                    intent.putExtra("gameId", gameInfoId)
                }
                if (gameId != 0) {
                    intent.putExtra("path", "/gameinfo")
                    intent.putExtra("GameId", gameId)
                    intent.putExtra("platformType", platformType)
                }
            }
            "/buyAccount" -> {
                intent.putExtra("path", "/buyAccount")
                intent.putExtra("id", buyAccountId)
            }
            "/limit_time" -> {
                // Forwarded only for a non-zero id, so a missing id sends no path.
                if (limitTimeId != 0) {
                    intent.putExtra("path", "/limit_time")
                    intent.putExtra("id", limitTimeId)
                }
            }
            "/vip" -> intent.putExtra("path", "/vip")
            "/gametopic" -> {
                // Forwarded even when the topic id or type stayed at 0.
                intent.putExtra("path", "/gametopic")
                intent.putExtra("id", topicId)
                intent.putExtra("topicType", topicType)
            }
            "/rebateInfo" -> {
                intent.putExtra("path", "/rebateInfo")
                intent.putExtra("classifygameId", classifyGameId)
                intent.putExtra("welfareId", welfareId)
            }
            "/giftDetail" -> {
                // 仅传递礼包ID
                intent.putExtra("path", "/giftDetail")
                intent.putExtra("id", giftId)
            }
            "/goodsDetail" -> {
                // 商品交易详情页
                intent.putExtra("path", "/goodsDetail")
                intent.putExtra("goodsNo", goodsNo)
            }
            else -> {
            }
        }
    }

    companion object {
        const val INIT_VALUE = 0
    }
}
