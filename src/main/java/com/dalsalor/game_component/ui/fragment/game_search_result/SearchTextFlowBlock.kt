/*
 * Collects a search-text flow through a single SearchTextCollector.
 */
package com.dalsalor.game_component.ui.fragment.game_search_result

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.collectSearchText(
    flow: Flow<String>,
    fragment: GameSearchResultFragment
) {
    val collector = SearchTextCollector(fragment)
    // emit only launches work and returns, so collectLatest has little to cancel here.
    flow.collectLatest { collector.emit(it) }
}
