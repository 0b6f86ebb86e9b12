/*
 * Runs a service that polls stored download tasks every 20 seconds, asks the server for a
 * subpackage URL for each one still waiting, and on success either launches an H5 game or queues
 * an APK download. onStartCommand registers the service on the event bus, takes the AppComponent
 * that supplies Retrofit, and schedules PendingTaskPoller on the ActionTask scheduled executor;
 * onDestroy unregisters and shuts both executors down. Each request body comes from
 * buildPlainBody, which adds device, version and user fields to the caller's map. Replies reach
 * SubpackageResultHandler or SubpackageErrorHandler on the main thread; both count failed attempts
 * in subpackTimes and broadcast a REMOVE update once the count reaches 3.
 */
package com.dalsalor.compat_component.app

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.text.TextUtils
import com.jess.arms.di.component.AppComponent
import cn.dalsalor.anjiukey.DataSign
import com.dalsalor.buff.download.DownloadCenter
import com.dalsalor.buff.download.Request
import com.dalsalor.buff.download.YPDownLoadManager
import com.dalsalor.buff.download.report.ReportCenter
import com.dalsalor.common.event.DownLoadEvent
import com.dalsalor.common.manager.GuestIdManager
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common.utils.Constant
import com.dalsalor.common.utils.GsonUtils
import com.dalsalor.common.utils.LogUtils
import com.dalsalor.common.utils.StringUtil
import com.dalsalor.common_component.receiver.GameDownloadReceiver
import com.dalsalor.common_component.utils.BuffFlavorChecker
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.app.utils.ActivityTracker
import com.dalsalor.compat_component.mvp.model.api.service.CommonService
import com.dalsalor.compat_component.mvp.model.entity.BaseResult
import com.dalsalor.buff.mvp.model.entity.DownloadItem
import com.dalsalor.compat_component.mvp.model.entity.SubPackageResult
import com.dalsalor.compat_component.mvp.ui.activity.h5_game.manager.H5GameManager
import com.dalsalor.compat_component.mvp.ui.dialog.LoadingDialogHelper
import com.dalsalor.data_component.bean.DownloadRecord
import com.dalsalor.data_component.bean.H5GameArgument
import com.dalsalor.data_component.entity.DownloadTaskEntity
import com.dalsalor.data_component.enums.DownloadTaskAction
import com.google.gson.Gson
import com.growingio.android.sdk.autoburry.VdsAgent
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.RequestBody
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import io.reactivex.functions.Consumer
import task.ActionTask
import pay.ServiceHolder
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull

class SubPackageService : Service() {

    /**
     * Null until the first onStartCommand; while its executor is not shut down, later start
     * commands return early, so event bus registration and polling are set up once per instance.
     */
    var executorHolder: ActionTask? = null
    val TAG = this::class.java.simpleName

    /**
     * Returning null means clients cannot bind; the service is only driven through start commands.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // On API 26 and above a notification must name an existing channel, so "service_01" is
        // created before the foreground notification uses it; IMPORTANCE_LOW shows it without
        // sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            nm!!.createNotificationChannel(
                NotificationChannel(
                    "service_01",
                    getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_LOW
                )
            )
            // The id passed to startForeground must not be 0; the notification carries only its
            // channel and no content.
            startForeground(
                1, Notification.Builder(applicationContext, "service_01").build()
            )
            LogUtils.d(TAG, "适配8.0系统")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Every step is inside the try, so any exception is printed and destruction still
        // completes.
        try {
            EventBus.getDefault().unregister(this)
            // shutdown lets submitted work finish but accepts no new tasks; a failed cast to
            // ExecutorService is absorbed by the catch below.
            if (executorHolder != null && !(executorHolder!!.executor as ExecutorService).isShutdown) {
                (executorHolder!!.executor as ExecutorService).shutdown()
            }
            // This is the executor that runs the periodic PendingTaskPoller.
            if (executorHolder != null && !(executorHolder!!.scheduledExecutor as ExecutorService).isShutdown) {
                (executorHolder!!.scheduledExecutor as ExecutorService).shutdown()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Assigned in onStartCommand; reading it earlier throws UninitializedPropertyAccessException.
     * Both postDownlaodRecord and the poller depend on it.
     */
    lateinit var appComponent: AppComponent


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        VdsAgent.onServiceStartCommand(this, intent, flags, startId)
        // A live executor means this instance has already been started.
        if (executorHolder != null && !(executorHolder!!.executor as ExecutorService).isShutdown) {
            return START_STICKY
        }
        EventBus.getDefault().register(this)
        HashMap<String, Any>()
        DownloadItem()
        // The application context must implement ServiceHolder, or this cast throws; its payClient
        // provides the Retrofit used to build CommonService.
        appComponent = (applicationContext as ServiceHolder).payClient
        // The holder supplies both the plain and the scheduled executor that onDestroy later shuts
        // down.
        executorHolder = ActionTask(0)
        // Polls the tasks that still wait for a subpackage URL every 20 seconds
        (executorHolder!!.scheduledExecutor as ScheduledExecutorService).scheduleAtFixedRate(
            PendingTaskPoller(this),
            0,
            20,
            TimeUnit.SECONDS
        )



        // START_STICKY asks the system to recreate the service after it is killed and to call
        // onStartCommand again, possibly with a null intent, which this method never reads.
        return START_STICKY
    }

    /**
     * Handles events tagged post_download_record on a background thread; nothing is sent unless a
     * user is logged in.
     */
    @Subscriber(tag = "post_download_record", mode = ThreadMode.ASYNC)
    public fun postDownlaodRecord(record: DownloadRecord) {

        LogUtils.d(TAG, "postDownlaodRecord============")
        if (AppParamsUtils.isLogin()) {
            // This id is stored as appUserId, but because login holds, buildPlainBody replaces it
            // with AppParamsUtils.getAppUserId().
            var StrToken = AppParamsUtils.getUserData().id

            val postBody = HashMap<String, Any>()

            postBody["platformId"] = record.platformid
            postBody["pfgameId"] = record.gameid
            postBody["appUserId"] = StrToken
            postBody["downloadStatus"] = 0

            val mCommonService = appComponent.retrofit.getService() as CommonService

            // Both subscription and observation use the io scheduler; on success
            // InstallDeleteNotifier posts to delete_after_install, and on error ErrorLogger prints
            // the stack trace.
            mCommonService.savegamedownrecord(buildPlainBody(postBody))
                .observeOn(Schedulers.io()).subscribeOn(Schedulers.io())
                .subscribe(InstallDeleteNotifier(), ErrorLogger())
        }

    }


    /**
     * Runs on the main thread, so the deletion is moved to a new thread; the catch only sees
     * failures to create or start that thread, not errors inside DeleteInstalledTask.
     */
    @Subscriber(tag = "delete_after_install", mode = ThreadMode.MAIN)
    public fun delete(n: String) {
        try {
            Thread(DeleteInstalledTask(n)).start()
        } catch (e: Exception) {
            LogUtils.d("", "delete==e:" + e.message)
        }

    }

    /**
     * Runs on the scheduled executor and only issues requests; replies are handled later on the
     * main thread by the two handler classes.
     */
    class PendingTaskPoller constructor(val service: SubPackageService) : Runnable {
        override fun run() {
            // Every task is read again on each tick, so a task left at status 13 is requested
            // again 20 seconds later until a handler changes its status or deletes it.
            val tasks = DownloadCenter.getInstance(service).all()

            LogUtils.d(service.TAG, "开始运行定时器 " + GsonUtils.toJson(tasks))

            for (entity in tasks) {


                // Only tasks with status 13 are sent to the subpackage request; every other status
                // is skipped on this tick.
                if (entity.status != 13) {
                    continue;
                }

                LogUtils.e(
                    service.TAG,
                    "轮询数据库 ${entity.platformId} ${entity.gamename} ${entity.subpackTimes}"
                )
                // A fresh map per task, because buildPlainBody adds its fields to the map it
                // receives.
                val postBody = HashMap<String, Any>()

                postBody.put("platformId", entity.platformId)
                postBody.put("pfgameId", entity.pfGameId)
                postBody.put("reqType", 2)
                postBody.put("appUserId", AppParamsUtils.getAppUserId())
                postBody.put("phoneInfo", Build.MANUFACTURER + " " + Build.MODEL)
                postBody.put("phoneVersion", Build.VERSION.RELEASE)
                postBody.put("sourcePackageType", 1)
                // A null key is sent as an empty string.
                postBody.put("downkey", entity.key ?: "")
                (service.appComponent
                    .getRetrofit().getService() as CommonService)
                    .getsubpackageurl(buildPlainBody(postBody))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SubpackageResultHandler(this, entity), SubpackageErrorHandler(this, entity))


            }

        }
    }


    /**
     * Handles a reply on the main thread. Any code other than DEFAULT_CODE, or code 0 with an
     * empty URL, counts as one failed attempt.
     */
    class SubpackageResultHandler(
        val poller: PendingTaskPoller,
        val entity: DownloadTaskEntity
    ) : Consumer<Any> {
        override fun accept(any: Any) {

            val subpackageResult = any as SubPackageResult
            if (subpackageResult.code == DEFAULT_CODE) {
                // 分的url
                val url = subpackageResult.data

                if (!TextUtils.isEmpty(url)) {
                    // 修改状态
                    val path =
                        Constant.DOWNLOAD_PATH + File.separator + Request.stringToMD5(url) + ".apk"
                    entity.url = url
                    entity.path = path
                    entity.packageType = subpackageResult.isSpread
                    entity.agent = subpackageResult.agent

                    // For isGame 3 or 5 the task leaves DownloadCenter with status 3 and the H5
                    // download is started directly. Every other task moves to status 6, is stored
                    // again with the new url and path, and is queued in YPDownLoadManager below.
                    if (3 == entity.isGame || 5 == entity.isGame) {
                        entity.status = 3
                        // Status 3 is set on the entity just before it is removed by its key, and
                        // the entity is then passed to H5GameArgument.fromTask.
                        DownloadCenter.getInstance(poller.service).deleteTask(entity.key)

                        try {
                            // A loading dialog that is still showing is closed before the game
                            // opens; failures in either step are printed and do not stop the
                            // report below.
                            if (LoadingDialogHelper.isLoading()) {
                                LoadingDialogHelper.dismissLoading()
                            }
                            H5GameManager.instance.launchGame(
                                poller.service,
                                H5GameArgument.fromTask(entity),
                                false
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    } else {
                        entity.status = 6
                        DownloadCenter.getInstance(poller.service)
                            .addTask(entity)
                    }

                    // 创建下载请求
                    if (3 != entity.isGame && 5 != entity.isGame) {
                        val request =
                            Request(url, entity.key, entity.platformId, entity.pfGameId)
                        YPDownLoadManager.getInstance(ActivityTracker.getApplication())
                            .enqueue(request)
                    }


                    // The begin event is reported in both branches and uses the URL just stored on
                    // the entity.
                    var downloadBegin = DownLoadEvent(
                        entity.url, DownLoadEvent.DOWNLOAD_STATUS_BEGIN
                    )
                    ReportCenter.getInstance(poller.service)
                        .reportDownloadStatus(entity, downloadBegin)

                    return;
                }

                // Code 0 with an empty URL. Example: subpackTimes goes from 2 to 3, which triggers
                // the REMOVE broadcast; because the test is >= 3, each later failure broadcasts
                // again.
                entity.subpackTimes = entity.subpackTimes + 1

                if (entity.subpackTimes >= 3) {
                    GameDownloadReceiver.DownloadBroadcastHelper.sendTaskUpdate(
                        poller.service,
                        DownloadTaskAction.REMOVE,
                        entity
                    )
                }

                return;
            }

            // Non-zero code, counted the same way as an empty URL.
            entity.subpackTimes = entity.subpackTimes + 1

            if (entity.subpackTimes >= 3) {
                GameDownloadReceiver.DownloadBroadcastHelper.sendTaskUpdate(
                    poller.service,
                    DownloadTaskAction.REMOVE,
                    entity
                )
            }

        }
    }

    /**
     * Counts a stream error as one failed attempt, with the same >= 3 REMOVE rule as the result
     * handler.
     */
    class SubpackageErrorHandler(
        val poller: PendingTaskPoller,
        val entity: DownloadTaskEntity
    ) : Consumer<Any> {
        override fun accept(any: Any) {
            (any as Throwable).printStackTrace()
            entity.subpackTimes = entity.subpackTimes + 1

            if (entity.subpackTimes >= 3) {
                GameDownloadReceiver.DownloadBroadcastHelper.sendTaskUpdate(
                    poller.service,
                    DownloadTaskAction.REMOVE,
                    entity
                )
            }


            // Only H5 tasks (isGame 3 or 5) also post a String event tagged network_close_dialog.
            if (3 == entity.isGame || 5 == entity.isGame) {
                EventBus.getDefault().post("分包失败，请稍后再次尝试", "network_close_dialog")
            }
        }
    }

    companion object {
        /**
         * The code that a successful subpackage reply carries.
         */
        const val DEFAULT_CODE = 0

        /**
         * 封装请求Body信息
         *
         * @param params 参数
         * @return RequestBody
         */
        @JvmStatic
        fun buildSignedBody(params: HashMap<String, Any>): RequestBody {
            // Shares its field-building steps with buildPlainBody; only the final encoding
            // differs.
            val gson = Gson()

            val l = System.currentTimeMillis() / 1000
            // This is the caller's map itself, not a copy, so every field added below stays in it
            // after the call.
            val postBody = params

            if (BuffFlavorChecker.isBt()) {
                postBody.put("client", "android-bt")
            }
            postBody.put("os", 1)
            // Whole seconds, since the milliseconds are divided by 1000; for example, 12345 ms
            // gives 12.
            postBody.put("timestamp", l)
            postBody.put("versionCode", BuffApplication.versionCode)
            postBody.put("versionName", BuffApplication.versionName)
            postBody.put("deviceName", Build.MANUFACTURER + " " + Build.MODEL)
            postBody.put("deviceVersion", Build.VERSION.RELEASE)


            // spreadChannel, and later inviteCode, are added only when non-empty; each value is
            // fetched twice, once for the test and once to store it.
            if (!StringUtil.isEmpty(
                    AppParamsUtils.getSpreadChannel(
                        AppParamsUtils.getApplication()
                    )
                )
            ) {
                postBody.put(
                    "spreadChannel",
                    AppParamsUtils.getSpreadChannel(AppParamsUtils.getApplication())
                )
            }

            // When logged in, both userId and appUserId are set; otherwise only userId is set,
            // filled with the sub user id.
            if (AppParamsUtils.isLogin()) {
                postBody.put("userId", AppParamsUtils.getUserid())
                postBody.put("appUserId", AppParamsUtils.getAppUserId())
            } else {
                postBody.put("userId", AppParamsUtils.getSubUserId())
            }

            postBody["guestId"] = GuestIdManager.getInstance().guestId
            postBody.put("oaid", AppParamsUtils.getOAID())
            postBody.put("androidId", AppParamsUtils.getAndroidId())
            postBody.put("imei", AppParamsUtils.getIMEI())

            if (!StringUtil.isEmpty(
                    AppParamsUtils.getFamilyCode(
                        AppParamsUtils.getApplication()
                    )
                )
            ) {
                postBody.put(
                    "inviteCode",
                    AppParamsUtils.getFamilyCode(AppParamsUtils.getApplication())
                )
            }
            LogUtils.d("", "Buff PostBody:" + gson.toJson(postBody))

            // Unlike buildPlainBody, the full map's JSON goes through DataSign().encodePost, and
            // the JSON of that result becomes the body.
            val entry = DataSign().encodePost(gson.toJson(postBody))
            LogUtils.d("", "Buff PostEntry:" + gson.toJson(entry))
            return gson.toJson(entry).toRequestBody(
                "application/json;charset=utf-8".toMediaTypeOrNull()
            )
        }


        /**
         * Adds the same fields in the same order as buildSignedBody but sends the map's JSON
         * unencoded; both requests in this class use this builder.
         */
        @JvmStatic
        fun buildPlainBody(params: HashMap<String, Any>): RequestBody {
            val gson = Gson()
            val l = System.currentTimeMillis() / 1000
            val postBody = params

            if (BuffFlavorChecker.isBt()) {
                postBody.put("client", "android-bt")
            }
            postBody.put("os", 1)
            postBody.put("timestamp", l)
            postBody.put("versionCode", BuffApplication.versionCode)
            postBody.put("versionName", BuffApplication.versionName)
            postBody.put("deviceName", Build.MANUFACTURER + " " + Build.MODEL)
            postBody.put("deviceVersion", Build.VERSION.RELEASE)


            if (!StringUtil.isEmpty(
                    AppParamsUtils.getSpreadChannel(
                        AppParamsUtils.getApplication()
                    )
                )
            ) {
                postBody.put(
                    "spreadChannel",
                    AppParamsUtils.getSpreadChannel(AppParamsUtils.getApplication())
                )
            }

            if (AppParamsUtils.isLogin()) {
                postBody.put("userId", AppParamsUtils.getUserid())
                postBody.put("appUserId", AppParamsUtils.getAppUserId())
            } else {
                postBody.put("userId", AppParamsUtils.getSubUserId())
            }

            postBody.put("guestId", GuestIdManager.getInstance().guestId)
            postBody.put("oaid", AppParamsUtils.getOAID())
            postBody.put("androidId", AppParamsUtils.getAndroidId())
            postBody.put("imei", AppParamsUtils.getIMEI())


            if (!StringUtil.isEmpty(
                    AppParamsUtils.getFamilyCode(
                        AppParamsUtils.getApplication()
                    )
                )
            ) {
                postBody.put(
                    "inviteCode",
                    AppParamsUtils.getFamilyCode(AppParamsUtils.getApplication())
                )
            }
            LogUtils.d("", "Buff PostBody:" + gson.toJson(postBody))

            // Gson writes the keys in HashMap iteration order, which is not the order in which
            // they were inserted.
            return gson.toJson(postBody).toRequestBody(
                "application/json;charset=utf-8".toMediaTypeOrNull()
            )

        }
    }

    /**
     * Used after savegamedownrecord succeeds. The reply is only cast to BaseResult, which throws
     * if it is another type; its contents are not read before Int 1 is posted under
     * delete_after_install.
     */
    class InstallDeleteNotifier : Consumer<Any> {
        override fun accept(any: Any) {
            any as BaseResult
            EventBus.getDefault().post(1, "delete_after_install")
        }

    }

    /**
     * Error consumer for savegamedownrecord; it only prints the throwable.
     */
    class ErrorLogger : Consumer<Any> {
        override fun accept(any: Any) {
            (any as Throwable).printStackTrace()
        }
    }

}
