/*
 * Pushes each history list emitted by the flow into the fragment's view model through
 * updateDefault3.
 */
package com.dalsalor.game_component.ui.fragment.game_search_result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun Flow<List<HistoryEntity>>.collectDefault3(fragment: GameSearchResultFragment) {
    // collectLatest cancels a handler still running when a newer list arrives, but updateDefault3
    // never suspends, so each list is applied in full.
    collectLatest {
        it.updateDefault3(fragment = fragment)
    }
}
