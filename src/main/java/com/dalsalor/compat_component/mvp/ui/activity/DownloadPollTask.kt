/*
 * Polls the local download store and, for each task with status 13, asks the common service for a
 * sub-package URL, then moves the task on according to the reply. On success the task gets its new
 * URL, path, package type and agent. Tasks whose isGame is 3 or 5 are removed from the store and
 * launched through H5GameManager; others are saved with status 6 and queued in YPDownLoadManager,
 * and both paths report a begin status. An empty URL, a non-zero code or a request error each bump
 * subpackTimes and broadcast PREPARE_ERROR once it reaches 3. Requests run on the IO scheduler,
 * with results handled on the main thread.
 */
package com.dalsalor.compat_component.mvp.ui.activity

import android.annotation.SuppressLint
import android.os.Build
import android.text.TextUtils
import com.dalsalor.buff.download.DownloadCenter
import com.dalsalor.buff.download.Request
import com.dalsalor.buff.download.YPDownLoadManager
import com.dalsalor.buff.download.report.ReportCenter
import com.dalsalor.common.event.DownLoadEvent
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common.utils.Constant
import com.dalsalor.common.utils.GsonUtils
import com.dalsalor.common.utils.LogUtils
import com.dalsalor.common_component.receiver.GameDownloadReceiver
import com.dalsalor.compat_component.app.SubPackageService
import com.dalsalor.compat_component.app.utils.ActivityTracker
import com.dalsalor.compat_component.mvp.model.api.service.CommonService
import com.dalsalor.compat_component.mvp.model.entity.SubPackageResult
import com.dalsalor.compat_component.mvp.ui.activity.h5_game.manager.H5GameManager
import com.dalsalor.compat_component.mvp.ui.dialog.LoadingDialogHelper
import com.dalsalor.data_component.bean.H5GameArgument
import com.dalsalor.data_component.enums.DownloadTaskAction
import pay.ServiceHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.HashMap
import org.simple.eventbus.EventBus

/**
 * The nullable activity supplies the context, the log tag and the application component for every
 * request.
 */
class DownloadPollTask(val activity: MainActivity?) : Runnable {

    @SuppressLint("CheckResult")
    override fun run() {
        // Without an activity there is no context to read the store or reach the service, so the
        // run does nothing.
        if (activity == null) return
        //遍历本地列表
        val allTaskList = DownloadCenter.getInstance(activity).all()
        LogUtils.d(activity.TAG, "开始运行定时器 " + GsonUtils.toJson(allTaskList))
        for (task in allTaskList) {
            // Only tasks in status 13 are requested; one asynchronous request is sent per such
            // task on each run, without waiting for earlier replies.
            if (task.status == 13) {
                LogUtils.e(
                    activity.TAG,
                    "轮询数据库 ${task.platformId} " +
                            "${task.gamename} ${task.subpackTimes}"
                )

                // Request body fields; the map is cast to a non-null key type so that it can be
                // passed to buildPlainBody.
                val params: HashMap<String?, Any?> = HashMap()
                params["platformId"] = task.platformId
                params["pfgameId"] = task.pfGameId
                params["reqType"] = 2
                params["appUserId"] = AppParamsUtils.getAppUserId()
                params["phoneInfo"] = Build.MANUFACTURER + " " + Build.MODEL
                params["phoneVersion"] = Build.VERSION.RELEASE
                params["sourcePackageType"] = 1
                params["downkey"] = task.key
                ((activity.applicationContext as ServiceHolder).getAppComponent().commonServiceProvider()
                    .get() as CommonService).getsubpackageurl(SubPackageService.buildPlainBody(params as HashMap<String, Any>))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { subPackageResult: SubPackageResult ->
                            if (subPackageResult.code == 0) {
                                //分包成功
                                val subPackageUrl = subPackageResult.data
                                // A zero code with an empty URL is counted as a failure in the
                                // else branch below, the same as a non-zero code.
                                if (!TextUtils.isEmpty(subPackageUrl)) {
                                    // The file name is Request.stringToMD5 of the URL plus .apk
                                    // under Constant.DOWNLOAD_PATH; the URL is non-null here
                                    // because isEmpty was checked first.
                                    val path =
                                        Constant.DOWNLOAD_PATH + File.separator + Request.stringToMD5(
                                            subPackageUrl!!
                                        ) + ".apk"
                                    task.url = subPackageUrl
                                    task.path = path
                                    task.packageType = subPackageResult.isSpread
                                    task.agent = subPackageResult.agent //设置渠道
                                    //判断是否是h5游戏
                                    if (3 == task.isGame || 5 == task.isGame) {
                                        //h5游戏
                                        task.status = 3
                                        // The H5 task is removed from the store rather than saved,
                                        // so this code does not write back the status 3 set above.
                                        DownloadCenter.getInstance(activity).deleteTask(task.key)
                                        try {
                                            // Any loading dialog still showing is closed before
                                            // the game launches; an exception from launching is
                                            // printed and the poll goes on.
                                            if (LoadingDialogHelper.isLoading()) {
                                                LoadingDialogHelper.dismissLoading()
                                            }
                                            H5GameManager.SingletonHolder.instance.launchGame(
                                                activity, H5GameArgument.fromTask(task), false
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    } else {
                                        // Saving the task with status 6 before enqueueing means
                                        // the store already holds the new URL and path when the
                                        // download starts.
                                        task.status = 6
                                        DownloadCenter.getInstance(activity).addTask(task)
                                    }
                                    //开始下载
                                    if (3 != task.isGame && 5 != task.isGame) {
                                        // The request carries the sub-package URL, the key and the
                                        // platform and game ids; H5 tasks skip this step and are
                                        // only launched.
                                        val request = Request(
                                            subPackageUrl, task.key, task.platformId,
                                            task.pfGameId
                                        )
                                        YPDownLoadManager.getInstance(
                                            ActivityTracker.getApplication()
                                        ).enqueue(request)
                                    }
                                    //上报开始下载状态
                                    val mProgressData = DownLoadEvent(
                                        task.url, DownLoadEvent.DOWNLOAD_STATUS_BEGIN
                                    )
                                    // Runs for both branches and uses task.url, which by now holds
                                    // the sub-package URL.
                                    ReportCenter.getInstance(activity)
                                        .reportDownloadStatus(task, mProgressData)
                                } else {
                                    // Example: with subpackTimes at 2 this makes it 3 and sends
                                    // PREPARE_ERROR; each later failure on the same task object
                                    // sends it again.
                                    task.subpackTimes = task.subpackTimes + 1
                                    if (task.subpackTimes >= 3) {
                                        GameDownloadReceiver.DownloadBroadcastHelper.sendTaskUpdate(
                                            activity,
                                            DownloadTaskAction.PREPARE_ERROR, task
                                        )
                                    }
                                }
                            } else {
                                task.subpackTimes = task.subpackTimes + 1
                                if (task.subpackTimes >= 3) {
                                    GameDownloadReceiver.DownloadBroadcastHelper.sendTaskUpdate(
                                        activity,
                                        DownloadTaskAction.PREPARE_ERROR, task
                                    )
                                }
                            }
                        }
                    ) { throwable ->
                        throwable.printStackTrace()
                        // Request errors count the same as failed replies; H5 tasks also post a
                        // message under the network_close_dialog EventBus tag.
                        task.subpackTimes = task.subpackTimes + 1
                        if (task.subpackTimes >= 3) {
                            GameDownloadReceiver.DownloadBroadcastHelper.sendTaskUpdate(
                                activity,
                                DownloadTaskAction.PREPARE_ERROR, task
                            )
                        }
                        if (3 == task.isGame || 5 == task.isGame) {
                            EventBus.getDefault()
                                .post("分包失败，请稍后再次尝试", "network_close_dialog")
                        }
                    }
            }
        }
    }
}
