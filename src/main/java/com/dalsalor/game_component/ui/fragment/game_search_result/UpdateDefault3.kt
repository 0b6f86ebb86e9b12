/*
 * Replaces the contents of the view model's historyList with this list; an empty list leaves it
 * empty.
 */
package com.dalsalor.game_component.ui.fragment.game_search_result

internal fun List<HistoryEntity>.updateDefault3(fragment: GameSearchResultFragment) {
    fragment.viewModel.historyList.clear()
    fragment.viewModel.historyList.addAll(this)
}
