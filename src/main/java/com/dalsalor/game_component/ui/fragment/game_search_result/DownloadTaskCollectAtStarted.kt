/*
 * Starts lifecycle-bound collection of download-task updates for the search result fragment, and
 * hands each collection pass to collectDownloadTasks.
 */
package com.dalsalor.game_component.ui.fragment.game_search_result

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dalsalor.data_component.entity.DownloadTaskEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal fun LifecycleOwner.collectDownloadTasksAtStarted(
    minActiveState: Lifecycle.State,
    flow: Flow<DownloadTaskEntity>,
    fragment: GameSearchResultFragment
) {
    lifecycleScope.launch {
        // The block runs only while the owner is at least minActiveState, is cancelled below it,
        // and starts collecting afresh when the state returns.
        repeatOnLifecycle(minActiveState) {
            collectDownloadTasks(flow, fragment)
        }
    }
}
