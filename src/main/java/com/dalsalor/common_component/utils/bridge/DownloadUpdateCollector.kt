/*
 * Forwards download-task values from a flow to onUpdate via collectLatest, suspending until the
 * flow completes or the caller is cancelled.
 */
package com.dalsalor.common_component.utils.bridge

import com.dalsalor.data_component.entity.DownloadTaskEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * 下载监听
 */
suspend fun collectDownloadUpdate(
    flow: Flow<DownloadTaskEntity>,
    onUpdate: (DownloadTaskEntity) -> Unit
) {
    flow.collectLatest { downloadTaskEntity ->
        onUpdate(downloadTaskEntity)
    }
}
