/*
 * Sends each download task from the flow to the footer button.
 */
package com.dalsalor.game_component.ui.activities.game_detail

import com.dalsalor.data_component.entity.DownloadTaskEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun GameDetailActivity.collectDownloadTask(flow: Flow<DownloadTaskEntity>) {
    // A newer entity cancels any unfinished apply.
    flow.collectLatest {
        applyDownloadTask(it)
    }
}
