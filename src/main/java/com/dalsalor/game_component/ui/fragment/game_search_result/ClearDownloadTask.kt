/*
 * Clears the fragment's current download task by passing null to its view model.
 */
package com.dalsalor.game_component.ui.fragment.game_search_result

import kotlinx.coroutines.CoroutineScope

internal fun CoroutineScope.clearDownloadTask(fragment: GameSearchResultFragment) {
    fragment.viewModel.updateDownloadTask(null)
}
