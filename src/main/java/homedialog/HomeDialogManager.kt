/*
 * Runs the home screen's startup dialogs one step at a time through a shared singleton.
 * showDialog(type) marks a step as finished and starts the step returned by type.next(). That next
 * step either sends a request through the presenter's model or shows a dialog. Request results
 * come back through the on...Result methods, which show a dialog or finish the step at once. A
 * shown dialog finishes its step when dismissed, through the listener added in
 * showDialogWithListener. If the activity or presenter has been collected, the step is skipped by
 * calling showDialog with that same type, so the chain still moves forward.
 */
package homedialog

import android.app.Dialog
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common.utils.Constant
import com.dalsalor.common.utils.GsonUtils
import com.dalsalor.common.utils.PreferencesUtils
import com.dalsalor.common_component.dialog.update.BuffUpdateDialog
import com.dalsalor.common_component.utils.BuffVersion
import com.dalsalor.common_component.utils.bridge.GlobalNotifyBridge
import com.dalsalor.compat_component.app.utils.ActionClickListener
import com.dalsalor.compat_component.app.utils.ActivityTracker
import com.dalsalor.compat_component.manager.HomeDialogType
import com.dalsalor.compat_component.mvp.model.entity.GetVipLeverResult
import com.dalsalor.compat_component.mvp.model.entity.LotteryGuideResult
import com.dalsalor.compat_component.mvp.model.entity.MainNewsPopupResult
import com.dalsalor.compat_component.mvp.model.entity.VersionResult
import com.dalsalor.compat_component.mvp.presenter.BasePresenter
import com.dalsalor.compat_component.mvp.presenter.LotteryGuideConsumer
import com.dalsalor.compat_component.mvp.presenter.MainUpdateVersionErrorConsumer
import com.dalsalor.compat_component.mvp.presenter.MainErrorConsumer4
import com.dalsalor.compat_component.mvp.presenter.MainNewsPopupConsumer
import com.dalsalor.compat_component.mvp.presenter.MainPresenter
import com.dalsalor.compat_component.mvp.presenter.MainPresenterErrorConsumer
import com.dalsalor.compat_component.mvp.presenter.MainVipLevelConsumer
import com.dalsalor.compat_component.mvp.presenter.ErrorReporterConsumer
import com.dalsalor.compat_component.mvp.ui.activity.MainActivity
import com.dalsalor.compat_component.mvp.ui.dialog.DialogHomePopup
import com.dalsalor.compat_component.mvp.ui.dialog.DialogLotteryGuide
import com.dalsalor.compat_component.mvp.ui.dialog.DialogVIPUpgrade
import com.dalsalor.compat_component.mvp.ui.dialog.RechargeGuideDialog
import com.dalsalor.compat_component.mvp.ui.dialog.ServiceGuideDialog
import com.dalsalor.data_component.bean.UpdateInfoCache
import com.dalsalor.data_component.data.UpdateBean
import com.growingio.android.sdk.autoburry.VdsAgent
import app.mvp.contract.MainContract
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.storage.UpdateInfoStore
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.concurrent.TimeUnit

class HomeDialogManager {
    // 单例，静态内部类
    object SingletonHolder {
        /**
         * The one instance that both Holder and requestLotteryGuide's null-model path use.
         */
        val instance = HomeDialogManager()
    }

    /** The shared instance, also for callers that reach it as Holder.INSTANCE / Holder.instance. */
    class Holder {
        companion object {
            @JvmField
            val INSTANCE: HomeDialogManager = SingletonHolder.instance

            /**
             * Returns the same object as INSTANCE, so both access styles share one manager.
             */
            @JvmStatic
            val instance: HomeDialogManager get() = INSTANCE
        }
    }

    /**
     * Weak references, so the manager does not keep the activity or presenter alive; a cleared
     * reference makes each step skip itself.
     */
    var activityRef: WeakReference<MainActivity>? = null
    var presenterRef: WeakReference<MainPresenter>? = null
    /**
     * Set on both branches of onVersionResult; once it is true, the UPDATE step advances without
     * sending the version request again.
     */
    var updateHandled = false //是否处理过更新
    var homePopupShown = false //是否显示过首页弹窗
    /**
     * Only set here, to true, when type.next() returns null at the end of the chain.
     */
    var idle = true
    /**
     * Called with each finished type before the next step is chosen.
     */
    var dismissCallback: ((HomeDialogType) -> Unit)? = null

    /**
     * Decides whether to show the update dialog. A cached UpdateInfoCache and the last time the
     * dialog was shown limit how often a non-forced update is offered. Every path ends by showing
     * a dialog that finishes UPDATE on dismiss, or by finishing UPDATE at once.
     */
    fun onVersionResult(result: VersionResult?) {
        val data = result?.data
        if (result?.code == 0 && data != null) {
            val activity = activityRef?.get()
            if (activity == null) {
                showDialog(HomeDialogType.UPDATE)
                return
            }

            updateHandled = true

            val updateBean = data.run { UpdateBean(desc, must, url, versionCode.toString(), versionName) }
            ///判断要不要弹窗
            var needShow = true
            var showing = false
            val spStore = UpdateInfoStore.store
            // No cache stored yet: store this version and leave needShow true.
            val cachedInfo = spStore.getString("key_downloaded_update_info", "")
            if (cachedInfo.isNullOrEmpty()) {
                val theCache = GsonUtils.toJson(UpdateInfoCache.newCache(updateBean))
                UpdateInfoStore.saveDownloadedUpdateInfo(theCache)
            } else {
                val cache = GsonUtils.fromJson(cachedInfo, UpdateInfoCache::class.java)
                // A cache that cannot be parsed, or one for another version, is replaced, and the
                // dialog is shown.
                if (cache == null || !cache.isSameVersion(updateBean)) {
                    val theCache = GsonUtils.toJson(UpdateInfoCache.newCache(updateBean))
                    UpdateInfoStore.saveDownloadedUpdateInfo(theCache)
                } else {
                    if (!updateBean.isForceUpdate()) {
                        //如果强制更新 就一直弹出 不判断时间
                        val lastTriggerTime = spStore.getLong("key_last_update_trigger_time", 0)
                        // Same version and not forced: show again only after three days. For
                        // example, a trigger two days ago gives a difference below
                        // TimeUnit.DAYS.toMillis(3) = 259200000 ms, so no dialog appears and
                        // UPDATE is finished.
                        needShow = System.currentTimeMillis() - lastTriggerTime >= TimeUnit.DAYS.toMillis(3)
                    }
                }
            }


            val dialog = if (needShow) {
                showing = true
                BuffUpdateDialog(activity, updateBean).also {
                    // The trigger time is written when the dialog is built, before it is shown.
                    // That starts the three-day wait for the next same-version check.
                    spStore.putLong("key_last_update_trigger_time", System.currentTimeMillis()).apply()
                }
            } else {
                null
            }
            if (showing) {
                if (dialog == null) {
                    showDialog(HomeDialogType.UPDATE)
                } else {
                    showDialogWithListener(dialog, HomeDialogType.UPDATE)
                }
            } else {
                showDialog(HomeDialogType.UPDATE)
            }
        } else {
            // A failed or empty response still counts as handled, so the chain does not ask for
            // the version again.
            updateHandled = true
            showDialog(HomeDialogType.UPDATE)
        }
    }

    /**
     * Shows DialogVIPUpgrade only for a code 0 response with data. Any other result, or a
     * collected activity, finishes VIP at once.
     */
    fun onVipLevelResult(result: GetVipLeverResult?) {
        val data = result?.data
        if (result != null && result.code == 0 && data != null) {
            val activity = activityRef?.get()
            if (activity == null) {
                showDialog(HomeDialogType.VIP)
                return
            }
            val dialog = DialogVIPUpgrade(activity, result)
            showDialogWithListener(dialog, HomeDialogType.VIP)
        } else {
            showDialog(HomeDialogType.VIP)
        }
    }

    fun onHomePopupResult(result: MainNewsPopupResult?) {
        // Set first, so a later HOME_POPUP step skips its request even when this result is an
        // error.
        homePopupShown = true
        val data = result?.data
        if (result != null && result.code == 0 && data != null) {
            val activity = activityRef?.get()
            if (activity == null) {
                showDialog(HomeDialogType.HOME_POPUP)
                return
            }
            val dialog = DialogHomePopup(activity, result)
            showDialogWithListener(dialog, HomeDialogType.HOME_POPUP)
        } else {
            showDialog(HomeDialogType.HOME_POPUP)
        }
    }

    /**
     * fromDialog tells whether this lottery guide belongs to the chain. Only then does a skipped
     * or absent guide advance the chain. A standalone call ends without touching it.
     */
    fun onLotteryGuideResult(result: LotteryGuideResult?, fromDialog: Boolean) {
        // A showStatus of 1 is the only value that shows the guide.
        if (result != null && result.showStatus == 1) {
            val activity = activityRef?.get()
            if (activity == null) {
                if (fromDialog) {
                    showDialog(HomeDialogType.LOTTERY)
                }
                return
            }
            val dialog = DialogLotteryGuide(activity, result)
            // This uses its own dismiss listener in place of HomeDialogDismissListener, because
            // dismissing also opens an activity.
            dialog.setOnDismissListener(LotteryDismissListener(activity, result, fromDialog, this))
            dialog.show()
            VdsAgent.showDialog(dialog)
        } else {
            if (fromDialog) {
                showDialog(HomeDialogType.LOTTERY)
            }
        }
    }

    // 显示弹窗的入口
    fun showDialog(type: HomeDialogType) {
        // The type passed in is the step just finished; the work below is for the step after it.
        dismissCallback?.invoke(type)
        val nextNode = type.next()
        if (nextNode == null) {
            idle = true
            return
        }
        when (nextNode) {
            // Starts the request and returns. This branch does not advance the chain itself; the
            // next step waits on the subscribers passed to subscribe.
            HomeDialogType.VIP -> {
                val presenter = presenterRef?.get()
                if (presenter == null) {
                    showDialog(HomeDialogType.VIP)
                    return
                }
                val map = HashMap<String, Any>()
                val model = presenter.let { it.model as MainContract}
                BasePresenter.addCommonParams(map)
                android.support.v4.media.a_2.o(2, 0, model.requestCoupon(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()))
                        .subscribe(MainVipLevelConsumer(presenter), MainPresenterErrorConsumer(presenter))
            }
            // If onVersionResult has already run, the request is skipped and the step after UPDATE
            // is started.
            HomeDialogType.UPDATE ->
                if (!updateHandled) {
                    val presenter = presenterRef?.get()
                    if (presenter == null) {
                        showDialog(HomeDialogType.UPDATE)
                        return
                    }
                    // The version request carries the app's version name, sub-user id, package
                    // name, family code and spread channel. presenter.buildLoginPostBody turns
                    // these into the request body.
                    val map = HashMap<String, Any>().apply {
                        this["versionName"] = BuffVersion.versionName
                        this["userId"] = AppParamsUtils.getSubUserId()
                        this["packageName"] = ActivityTracker.getApplication().packageName
                        this["inviteCode"] = AppParamsUtils.getFamilyCode(presenter.application.applicationContext)
                        this["channel"] = AppParamsUtils.getSpreadChannel(presenter.application.applicationContext)
                    }
                    android.support.v4.media.a_2.o(2, 0, (presenter.model as MainContract)
                            .updateversion(presenter.buildLoginPostBody(map))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()))
                            .subscribe(ActionClickListener(2, presenter), MainUpdateVersionErrorConsumer(presenter))
                } else {
                    showDialog(HomeDialogType.UPDATE)
                }
            HomeDialogType.RECHARGE -> {
                val activity = activityRef?.get()
                if (activity == null) {
                    showDialog(HomeDialogType.RECHARGE)
                    return
                }
                // The flag defaults to true when the key is absent. This branch reads it but does
                // not write it, so the recharge guide appears only while the SERVICE step has not
                // yet cleared the key.
                val isFirst = PreferencesUtils.getBoolean(activity, "isFirstMainRechGui", true)
                if (!isFirst) {
                    showDialog(HomeDialogType.RECHARGE)
                    return
                }
                val activity1 = activityRef?.get()
                if (activity1 == null) {
                    showDialog(HomeDialogType.RECHARGE)
                    return
                }
                val dialog = RechargeGuideDialog(activity1)
                showDialogWithListener(dialog, HomeDialogType.RECHARGE)
            }
            HomeDialogType.SERVICE -> {
                val activity = activityRef?.get()
                if (activity == null) {
                    showDialog(HomeDialogType.SERVICE)
                    return
                }
                // Uses the same key as RECHARGE. Clearing it before the dialog is shown means that
                // neither guide appears again on later runs.
                val isFirst = PreferencesUtils.getBoolean(activity, "isFirstMainRechGui", true)
                if (!isFirst) {
                    showDialog(HomeDialogType.SERVICE)
                    return
                }
                PreferencesUtils.putBoolean(activity, "isFirstMainRechGui", false)
                val activity1 = activityRef?.get()
                if (activity1 == null) {
                    showDialog(HomeDialogType.SERVICE)
                    return
                }
                val dialog = ServiceGuideDialog(activity1)
                showDialogWithListener(dialog, HomeDialogType.SERVICE)
            }
            HomeDialogType.HOME_POPUP ->
                if (!homePopupShown) {
                    val presenter = presenterRef?.get()
                    if (presenter == null) {
                        showDialog(HomeDialogType.HOME_POPUP)
                        return
                    }
                    // The device imei is sent along with the common params.
                    val map = hashMapOf<String, Any?>("imei" to Constant.imei)
                    BasePresenter.addCommonParams(map)
                    android.support.v4.media.a_2.o(2, 0, presenter.model.requestLoginInfo(map)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()))
                            .subscribe(MainNewsPopupConsumer(presenter), MainErrorConsumer4(presenter))
                } else {
                    showDialog(HomeDialogType.HOME_POPUP)
                }
            // Passing true makes the lottery result advance the chain when it is done.
            HomeDialogType.LOTTERY -> requestLotteryGuide(true)
            HomeDialogType.BUFF3_HOME_GUIDE -> {
                if (activityRef?.get() == null) {
                    showDialog(HomeDialogType.BUFF3_HOME_GUIDE)
                } else {
                    // The guide is handed to GlobalNotifyBridge and nothing here advances the
                    // chain. The step after BUFF3_HOME_GUIDE therefore depends on whatever that
                    // dialog does.
                    GlobalNotifyBridge.showBuff3HomeGuideDialog()
                }
            }
            else -> return
        }
    }

    /** The name some callers use for [showDialog]. */
    fun handleDialogType(type: HomeDialogType) = showDialog(type)

    fun showDialogWithListener(dialog: Dialog, type: HomeDialogType) {
        // The listener is attached before show(), so every way the dialog closes finishes this
        // type and moves on.
        dialog.setOnDismissListener(HomeDialogDismissListener(this, type))
        dialog.show()
        // The dialog is also passed to VdsAgent.showDialog after it is on screen.
        VdsAgent.showDialog(dialog)
    }

    /**
     * With no presenter, the step is skipped only when it came from the chain; a standalone
     * request just returns.
     */
    fun requestLotteryGuide(fromDialog: Boolean) {
        val presenter = presenterRef?.get()
        if (presenter == null) {
            if (fromDialog) {
                showDialog(HomeDialogType.LOTTERY)
            }
            return
        }
        val map = HashMap<String, Any>()
        val model = presenter.model
        // With no model there is nothing to request, so a null result is sent to the singleton,
        // which skips the step when fromDialog is true.
        if (model == null) {
            // 没有 model 时交给单例处理空结果
            SingletonHolder.instance.onLotteryGuideResult(null, fromDialog)
        } else {
            BasePresenter.addCommonParams(map)
            // The subscription is given to the presenter's addDisposable; both consumers receive
            // fromDialog.
            presenter.addDisposable(android.support.v4.media.a_2.o(2, 0, model.requestService(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(LotteryGuideConsumer(fromDialog), ErrorReporterConsumer(fromDialog)))
        }
    }
}
