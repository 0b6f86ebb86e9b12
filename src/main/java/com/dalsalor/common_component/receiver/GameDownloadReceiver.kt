/*
 * Receives download-update broadcasts and finds the matching task in DownloadCenter. It applies
 * the action's status change, refreshes or removes the task's notification, and republishes the
 * task through DownloadBridge.consultCallback. Finally it deletes the task or reports a pack
 * failure. DownloadBroadcastHelper builds the sending side with the same extra keys and action
 * string, so both halves must change together.
 */
package com.dalsalor.common_component.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dalsalor.buff.download.DownloadCenter
import com.dalsalor.buff.download.notify.DownloadNotifyManager
import com.dalsalor.common.utils.coroutine.SupervisorScope
import com.dalsalor.common_component.utils.bridge.DownloadBridge
import com.dalsalor.data_component.entity.DownloadTaskEntity
import com.dalsalor.data_component.enums.DownloadTaskAction
import com.growingio.android.sdk.autoburry.VdsAgent
import kotlinx.coroutines.launch

class GameDownloadReceiver : BroadcastReceiver() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onReceive(context: Context, intent: Intent?) {
        VdsAgent.onBroadcastReceiver(this, context, intent)
        // A missing intent, missing extras or any other action string ends handling here.
        intent ?: return
        val bundle = intent.extras ?: return
        if (intent.action != DownloadBroadcastHelper.ACTION_DOWNLOAD_BROADCAST) return
        val url = bundle.getString(DownloadBroadcastHelper.KEY_URL)
        // A null or empty url falls back to lookup by platform and game id, and getInt yields 0
        // for a missing key, so a broadcast with neither url nor ids looks up 0 and 0. If no task
        // is found, nothing else happens.
        val downloadTask = if (url.isNullOrEmpty()) {
            val platformId = bundle.getInt(DownloadBroadcastHelper.KEY_GAME_PLATFORM_ID)
            val pfGameId = bundle.getInt(DownloadBroadcastHelper.KEY_PF_GAME_ID)
            DownloadCenter.getInstance().getTask(platformId, pfGameId)
        } else {
            DownloadCenter.getInstance().getTask(url)
        } ?: return

        // The action arrives as the integer written by broadcastTaskUpdate and is mapped back
        // through formAction.
        val taskAction =
            DownloadTaskAction.formAction(bundle.getInt(DownloadBroadcastHelper.KEY_ACTION))

        // Only REMOVE and PREPARE_ERROR change the status. REMOVE also resets offset to 0 and sets
        // status 0, PREPARE_ERROR sets 15, and every other action keeps the current status.
        val newStatus = when (taskAction) {
            DownloadTaskAction.REMOVE -> {
                downloadTask.offset = 0
                0
            }
            DownloadTaskAction.PREPARE_ERROR -> {
                15
            }
            else -> {
                null
            }
        }

        if (newStatus != null) {
            downloadTask.status = newStatus
        }

        // This runs after the status update so the notification sees the new value. REMOVE and
        // INSTALL_COMPLETE clear the notification, and every other action shows or refreshes it.
        when (taskAction) {
            DownloadTaskAction.REMOVE,
            DownloadTaskAction.INSTALL_COMPLETE -> {
                DownloadNotifyManager.getInstance().removeNotify(downloadTask)
            }
            else -> {
                DownloadNotifyManager.getInstance().showDownloadNotify(downloadTask)
            }
        }
        // The emit runs in a launched coroutine and is not awaited, so the deleteTask below may
        // run before collectors receive the task.
        SupervisorScope.IO.launch {
            DownloadBridge.consultCallback.emit(downloadTask)
        }

        // REMOVE deletes the task by its key, and PREPARE_ERROR reports failure by platform and
        // game id.
        if (taskAction == DownloadTaskAction.REMOVE) {
            DownloadCenter.getInstance().deleteTask(downloadTask.key)
        } else if (taskAction == DownloadTaskAction.PREPARE_ERROR) {
            DownloadCenter.getInstance()
                .packFail(downloadTask.platformId, downloadTask.pfGameId)
        }
    }

    object DownloadBroadcastHelper {

        const val KEY_URL = "key_url"
        const val KEY_PF_GAME_ID = "key_pf_game_id"
        const val KEY_GAME_PLATFORM_ID = "key_platform_id"
        const val KEY_ACTION = "key_task_action"
        const val ACTION_DOWNLOAD_BROADCAST = "com.dalsalor.buff.DOWNLOAD_BROADCAST"

        /**
         * Forwards the task's url and ids, so the receiver can find the task by either.
         */
        @JvmStatic
        fun sendTaskUpdate(
            context: Context,
            updateAction: DownloadTaskAction,
            downloadTask: DownloadTaskEntity,
        ) {
            broadcastTaskUpdate(
                context,
                updateAction,
                downloadTask.url,
                downloadTask.platformId,
                downloadTask.pfGameId
            )

        }

        @JvmStatic
        fun broadcastTaskUpdate(
            context: Context,
            updateAction: DownloadTaskAction,
            url: String?,
            platformId: Int,
            pfGameId: Int
        ) {
            // The intent sets an action but no component or package, so every receiver registered
            // for ACTION_DOWNLOAD_BROADCAST gets it. The enum travels as its integer action value.
            val intent = Intent().apply {
                action = ACTION_DOWNLOAD_BROADCAST
                putExtra(KEY_URL, url)
                putExtra(KEY_PF_GAME_ID, pfGameId)
                putExtra(KEY_GAME_PLATFORM_ID, platformId)
                putExtra(KEY_ACTION, updateAction.action)
            }
            context.sendBroadcast(intent)
        }

    }
}
