/*
 * Forwards each download task emitted by a flow to the fragment's view model as its current task.
 */
package com.dalsalor.game_component.ui.fragment.game_search_result

import com.dalsalor.data_component.entity.DownloadTaskEntity
import kotlinx.coroutines.flow.FlowCollector

internal class DownloadTaskCollector(
    private val fragment: GameSearchResultFragment
) : FlowCollector<DownloadTaskEntity> {
    override suspend fun emit(value: DownloadTaskEntity) {
        fragment.viewModel.updateDownloadTask(value)
    }
}
