/*
 * Turns each emitted search string into a search run by the fragment's view model.
 */
package com.dalsalor.game_component.ui.fragment.game_search_result

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

internal class SearchTextCollector(
    private val fragment: GameSearchResultFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val vm = fragment.viewModel
        // Launched in viewModelScope, so neither collectLatest nor a lifecycle stop cancels a
        // search already started.
        vm.viewModelScope.launch {
            vm.runSearch(value)
        }
    }
}
