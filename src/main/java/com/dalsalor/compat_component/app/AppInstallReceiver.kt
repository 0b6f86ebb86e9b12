/*
 * Handles package broadcasts. On an install, it finds the matching download task, marks it
 * installed and deletes the downloaded file. It then broadcasts the update, posts the
 * active-download count, reports the installed status and clears InstallFailPopupManager's pending
 * package name if it matches. Removals only clear that pending name, and replacements are only
 * logged. Any exception, including a missing action or data, is printed and the broadcast is
 * dropped.
 */
package com.dalsalor.compat_component.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dalsalor.buff.download.DownloadCenter
import com.dalsalor.buff.download.report.ReportCenter
import com.dalsalor.common.event.DownLoadEvent
import com.dalsalor.common.utils.LogUtils
import com.dalsalor.common.utils.StringUtil
import com.dalsalor.common_component.manager.InstallFailPopupManager
import com.dalsalor.common_component.receiver.GameDownloadReceiver.DownloadBroadcastHelper
import com.dalsalor.data_component.enums.DownloadTaskAction
import com.growingio.android.sdk.autoburry.VdsAgent
import java.io.File
import org.simple.eventbus.EventBus

open class AppInstallReceiver : BroadcastReceiver() {

    /**
     * Every DownloadCenter.getInstance call here receives this field, while the broadcast's own
     * context goes to the update broadcast and ReportCenter; nothing in this class sets it.
     */
    @JvmField
    var appContext: Context? = null

    /**
     * Final, so subclasses cannot replace this handling; the actions are distinct, so at most one
     * branch runs.
     */
    final override fun onReceive(context: Context, intent: Intent) {
        VdsAgent.onBroadcastReceiver(this, context, intent)
        try {
            // A null action throws here and is swallowed by the outer catch, so the broadcast is
            // ignored.
            val action = intent.action!!
            if (action == Intent.ACTION_PACKAGE_ADDED) {
                // For data such as package:com.game.demo, the scheme-specific part is
                // com.game.demo, which is the key used to find the task.
                val packageName = intent.data!!.schemeSpecificPart

                val downloadTaskEntity = DownloadCenter.getInstance(appContext).getTaskByPackName(packageName)
                // Installs of packages with no download task are ignored, and the pending popup
                // name is not cleared for them.
                if (downloadTaskEntity != null) {
                    DownloadCenter.getInstance(appContext).installed(packageName)
                    LogUtils.d(TAG, "gameid:" + downloadTaskEntity.pfGameId)
                    downloadTaskEntity.status = 3
                    if (!StringUtil.isEmpty(downloadTaskEntity.path)) {
                        val file = File(downloadTaskEntity.path)
                        if (file.exists()) {
                            file.delete()
                        }
                    }
                    // By this point the task is already marked and its file deleted, so a failing
                    // broadcast, event or report is only printed.
                    try {
                        DownloadBroadcastHelper.sendTaskUpdate(
                            context,
                            DownloadTaskAction.INSTALL_COMPLETE,
                            downloadTaskEntity
                        )
                        LogUtils.d("", "Game_Id==" + downloadTaskEntity.pfGameId + ",url==" + downloadTaskEntity.url)
                        // Posts the number of tasks still downloading, under the fresh_red tag.
                        EventBus.getDefault().post(
                            DownloadCenter.getInstance(appContext).allDownloading().size,
                            "fresh_red"
                        )
                        val ie = DownLoadEvent(
                            downloadTaskEntity.url,
                            DownLoadEvent.DOWNLOAD_STATUS_INSTALLED
                        )
                        ReportCenter.getInstance(context)
                            .reportDownloadStatus(downloadTaskEntity, ie)

                        // 安装成功时清除待弹窗的包名
                        if (InstallFailPopupManager.pendingPackageName == packageName) {
                            InstallFailPopupManager.pendingPackageName = ""
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

            }
            if (action == Intent.ACTION_PACKAGE_REMOVED) { //卸载
                val packageName = intent.data!!.schemeSpecificPart
                // 卸载包时清除待弹窗的包名
                LogUtils.e(TAG, "卸载成功$packageName")
                if (InstallFailPopupManager.pendingPackageName == packageName) {
                    InstallFailPopupManager.pendingPackageName = ""
                }
            }

            if (action == Intent.ACTION_PACKAGE_FULLY_REMOVED) {
                val packageName = intent.data!!.schemeSpecificPart
                // 完全卸载包时也清除待弹窗的包名
                if (InstallFailPopupManager.pendingPackageName == packageName) {
                    InstallFailPopupManager.pendingPackageName = ""
                }
            }

            if (action == Intent.ACTION_PACKAGE_REPLACED) {
                LogUtils.e(TAG, "替换成功" + intent.data!!.schemeSpecificPart)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    companion object {
        private val TAG = AppInstallReceiver::class.java.simpleName
    }
}
