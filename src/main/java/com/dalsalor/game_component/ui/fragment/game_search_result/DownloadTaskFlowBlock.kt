/*
 * Collects a download-task flow into the fragment's view model through one DownloadTaskCollector
 * made per collection pass.
 */
package com.dalsalor.game_component.ui.fragment.game_search_result

import com.dalsalor.data_component.entity.DownloadTaskEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.collectDownloadTasks(
    flow: Flow<DownloadTaskEntity>,
    fragment: GameSearchResultFragment
) {
    val collector = DownloadTaskCollector(fragment)
    // collectLatest cancels an unfinished emit when a newer task arrives.
    flow.collectLatest { collector.emit(it) }
}
