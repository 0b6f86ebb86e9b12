/*
 * Reports a download task's status to the server and reacts to the result. reportDownloadStatus
 * builds a parameter map from the task, the event and the device's build info, then hands it to
 * ReportCompat.report. On success, onReportSuccess posts EventBus tags for the begin and installed
 * statuses. On failure, reportFailStatus either queues a delayed WorkManager retry that carries
 * the attempt count or, once the count passes four, posts the error to CrashReport. A single
 * instance is kept in the companion object.
 */
package com.dalsalor.buff.download.report

import android.content.Context
import android.os.Build
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.impl.WorkManagerImpl
import com.dalsalor.common.event.DownLoadEvent
import com.dalsalor.common.utils.LogUtils
import com.dalsalor.data_component.entity.DownloadTaskEntity
import com.tencent.bugly.crashreport.CrashReport
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.simple.eventbus.EventBus
import app.sdk.EventTracker

class ReportCenter private constructor(){

    private val TAG = javaClass.simpleName

    companion object {
        private var reportCenter: ReportCenter? = null
        @JvmStatic
        fun getInstance(context: Context): ReportCenter {
            // The instance is created on the first call and reused afterwards; the context
            // argument is never read.
            if (reportCenter == null) {
                reportCenter = ReportCenter()
            }
            return reportCenter!!
        }

        /**
         * Lets code outside the class run the private success handling for an event; the result is
         * Unit returned as Any.
         */
        @JvmStatic
        fun handleReportSuccess(center: ReportCenter, event: DownLoadEvent): Any = center.onReportSuccess(event)
    }

    private fun reportFailStatus(count: Int, throwable: Throwable?, task: DownloadTaskEntity, event: DownLoadEvent) {
        val maxReportCount = 4
        // Counts 1 to 4 queue a retry; from 5 on the failure goes to the crash reporter instead,
        // and nothing is sent if no throwable came with it.
        if (count > maxReportCount) {
            if (throwable == null) return
            // The message joins the throwable's message, the task key and the status, e.g.
            // "timeout abc 3". The stack trace is copied from the original throwable so the report
            // points at where the failure happened.
            val reportException = ReportException(String.format(Locale.getDefault(), "%s %s %d", throwable.message, task.key, event.status))
            reportException.stackTrace = throwable.stackTrace
            CrashReport.postCatchedException(reportException)
            return
        }

        // The retry input repeats the event fields and adds the attempt number under "times"; the
        // map allows null values such as a missing key.
        val map = HashMap<String, Any?>()
        map["key"] = task.key
        map["status"] = event.status
        map["apppackageTime"] = event.time
        map["isFirstRequest"] = event.isFirstRequest
        map["failReason"] = event.failReason
        map["times"] = count
        val data = Data(map)
        // Throws if the data is too large to be stored
        Data.toByteArrayInternal(data)

        // Only a connected network is demanded. The other flags are false, and the content-URI
        // trigger set is empty on every SDK level.
        val constraints =
                Constraints(NetworkType.CONNECTED, false, false,
                        false, false, -1L, -1L, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) LinkedHashSet<Constraints.ContentUriTrigger>().toSet() else setOf())
        // The request runs once per enqueue and waits at least five seconds after it is queued.
        val repeatReportWork = OneTimeWorkRequest.Builder(RepeatReportWork::class.java)
                .setInitialDelay(5L, TimeUnit.SECONDS)
                .setInputData(data)
                .setConstraints(constraints)
                .build()

        // Throws IllegalStateException when WorkManager has not been set up, rather than dropping
        // the retry without notice.
        val workManager = WorkManagerImpl.getInstance()
                ?: throw IllegalStateException("WorkManager is not initialized properly.  The most likely cause is that you disabled WorkManagerInitializer in your manifest but forgot to call WorkManager#initialize in your Application#onCreate or a ContentProvider.")
        workManager.enqueue(listOf(repeatReportWork))
    }

    private fun onReportSuccess(event: DownLoadEvent) {
        // Statuses other than begin and installed post nothing.
        if (event.status == DownLoadEvent.DOWNLOAD_STATUS_BEGIN){
            EventBus.getDefault().post("","to_download_activity")
        }
        // After an install, three tagged events go out in this order: get_subpackage,
        // delete_after_install with the value 1, then to_download_activity.
        if (event.status == DownLoadEvent.DOWNLOAD_STATUS_INSTALLED) {
            EventBus.getDefault().post("","get_subpackage")
            EventBus.getDefault().post(1,"delete_after_install")
            EventBus.getDefault().post("","to_download_activity")
        }
    }

    /**
     * 上报下载状态
     */
    fun reportDownloadStatus(task: DownloadTaskEntity?, event: DownLoadEvent?) {
        // Entry point for the first attempt, so the count starts at 1.
        reportDownloadStatus(task, event, 1)
    }

    fun reportDownloadStatus(task: DownloadTaskEntity?, event: DownLoadEvent?, count: Int) {

        // A null task or event ends the call with nothing sent.
        if (task == null) return
        if (event == null) return
        val params = HashMap<String,Any>()
        params["platformId"] = task.platformId
        params["pfgameId"] = task.pfGameId
        params["downloadStatus"] = event.status
        params["phoneInfo"] = "${Build.MANUFACTURER} ${Build.MODEL}"
        params["phoneVersion"] = Build.VERSION.RELEASE
        // A null key is sent as an empty string, which keeps the map's values non-null.
        params["downkey"] = task.key ?: ""

        if (EventTracker.isMonthType()) params["monthType"] = 1 else params["monthType"] = 0

        // Optional fields are added only for the statuses they belong to: the first-request flag
        // for begin, the package time for package success or error, and the fail reason for
        // package error or a failed download.
        if (event.status == DownLoadEvent.DOWNLOAD_STATUS_BEGIN) {
            params["isFirstRequest"] = event.isFirstRequest
        }

        if (event.status == DownLoadEvent.DOWNLOAD_STATUS_PACKGE_SUCCESS
                || event.status == DownLoadEvent.DOWNLOAD_STATUS_PACKGE_ERROR) {
            params["apppackageTime"] = event.time
        }

        if (event.status == DownLoadEvent.DOWNLOAD_STATUS_PACKGE_ERROR
                || event.status == DownLoadEvent.DOWNLOAD_STATUS_FILED) {
            params["failReason"] = event.failReason
        }
        LogUtils.d(TAG, "更新状态 ${event.status} key ${task.key}")


        // Returns at once. The callbacks run later from the background report, and the current
        // count is passed through to failure handling.
        ReportCompat.report(params, { onReportSuccess(event) }) { throwable -> reportFailStatus(count, throwable, task, event) }

    }
}
