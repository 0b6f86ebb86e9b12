/*
 * Bridges callback-style callers to NetworkCompat's suspend methods. Each public function launches
 * a coroutine on SupervisorScope.Main and returns at once, so results arrive only through the
 * callbacks. A private suspend helper builds a fresh NetworkCompat and wraps the caller's callback
 * objects in lambdas. Because the scope uses a SupervisorJob, one failed call does not cancel the
 * others in flight. The JvmName fixes the Java-facing class name as NetworkCompatKt.
 */
@file:JvmName("NetworkCompatKt")

package com.dalsalor.buff.mvp.ui.click.compat

import app.download.ActionDispatchCallback
import app.download.ClassifyDownloadErrorCallback
import app.download.IgnoreErrorCallback
import app.download.SplitDownloadErrorCallback
import app.download.SplitDownloadSuccessCallback
import com.dalsalor.buff.download.report.ReportTask
import com.dalsalor.common.utils.coroutine.SupervisorScope
import com.dalsalor.data_component.entity.DownloadTaskEntity
import kotlinx.coroutines.launch

fun fetchSubPackageUrl(
    entity: DownloadTaskEntity,

    successCallback: SplitDownloadSuccessCallback,
    errorCallback: SplitDownloadErrorCallback
) {
    SupervisorScope.Main.launch {
        networkCompatGetSubPackageUrl(successCallback, errorCallback, entity)
    }
}

fun fetchFollowStatus(
    gameId: Int,
    callback: ActionDispatchCallback,
    ignoreError: IgnoreErrorCallback
) {
    SupervisorScope.Main.launch {
        networkCompatGetFollowStatus(callback, ignoreError, gameId)
    }
}

fun reserveGame(
    gameId: Int,
    report: ReportTask,
    callback: ClassifyDownloadErrorCallback
) {
    SupervisorScope.Main.launch {
        networkCompatReserveGame(report, callback, gameId)
    }
}

/**
 * The parameter order differs from the public function. Here the entity goes first to
 * getSubPackageUrl, followed by the success and error lambdas.
 */
private suspend fun networkCompatGetSubPackageUrl(
    successCallback: SplitDownloadSuccessCallback,
    errorCallback: SplitDownloadErrorCallback,
    entity: DownloadTaskEntity
) = NetworkCompat().getSubPackageUrl(entity, { successCallback.invoke(it) }, { errorCallback.invoke(it) })

private suspend fun networkCompatGetFollowStatus(
    callback: ActionDispatchCallback,
    ignoreError: IgnoreErrorCallback,
    gameId: Int
) = NetworkCompat().getFollowStatus(gameId, { callback.invoke(it) }, { ignoreError.invoke(it) })

/**
 * The first lambda calls report with no arguments and ignores any value it is given. The second
 * lambda forwards its value to callback.
 */
private suspend fun networkCompatReserveGame(
    report: ReportTask,
    callback: ClassifyDownloadErrorCallback,
    gameId: Int
) = NetworkCompat().reserveGame(gameId, { report.invoke() }, { callback.invoke(it) })
