/*
 * Replaces the contents of the view model's hotSearchList with this list; an empty list leaves it
 * empty.
 */
package com.dalsalor.game_component.ui.fragment.game_search_result

internal fun List<HotSearch>.updateDefault2(fragment: GameSearchResultFragment) {
    fragment.viewModel.hotSearchList.clear()
    fragment.viewModel.hotSearchList.addAll(this)
}
