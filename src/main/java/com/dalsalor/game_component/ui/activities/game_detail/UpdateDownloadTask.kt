/*
 * Recomputes downloadTaskState, then the platform list. For a null entity or one whose
 * classifygameId matches gameId, H5 games get a status-8 task; otherwise downloadList is scanned
 * for a copy of the first task with status 1, else the first task found, else an empty entity.
 */
package com.dalsalor.game_component.ui.activities.game_detail

import com.dalsalor.buff.download.DownloadCenter
import com.dalsalor.data_component.entity.DownloadTaskEntity

internal suspend fun GameDetailViewModel.updateDownloadTask(
    downloadEntity: DownloadTaskEntity?,
    isDialogShowing: Boolean,
) {
    if (downloadEntity == null || downloadEntity.classifygameId == gameId) {
        val owners = downloadList
        val download: DownloadTaskEntity? = if (detailState.value.isH5Game == 1) {
            DownloadTaskEntity().apply { status = 8 }
        } else if (owners.isNotEmpty()) {
            // Prefer a task with status 1, otherwise the first existing task
            val tasks = ArrayList<DownloadTaskEntity>()
            var running: DownloadTaskEntity? = null
            for (owner in owners) {
                val downloadTask = DownloadCenter.getInstance()
                    .getTask(owner.bean.platformId, owner.bean.pfgameId)
                if (downloadTask != null) {
                    tasks.add(downloadTask)
                }
                if (downloadTask != null && downloadTask.status == 1) {
                    running = downloadTask
                    break
                }
            }
            (running ?: tasks.firstOrNull())?.copy()
        } else {
            null
        }
        val task = download ?: DownloadTaskEntity()
        downloadTaskState.value = task
    }
    // Platform entries are rebuilt only while the dialog shows; downloadList is replaced in place
    // before emitting, so it matches what collectors receive.
    if (!isDialogShowing || downloadList.isEmpty()) return
    val map = downloadList.map {
        updateOwnerTask(it, downloadEntity)
    }
    downloadList.clear()
    downloadList.addAll(map)
    downloadPlatformFlow.emit(Pair(false, map))
}
