/*
 * Starts lifecycle-bound collection of search text, running collectSearchText on each collection
 * pass.
 */
package com.dalsalor.game_component.ui.fragment.game_search_result

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal fun LifecycleOwner.collectSearchTextAtStarted(
    minActiveState: Lifecycle.State,
    flow: Flow<String>,
    fragment: GameSearchResultFragment
) {
    lifecycleScope.launch {
        // Collection stops below minActiveState and restarts from the flow's start each time that
        // state is reached again.
        repeatOnLifecycle(minActiveState) {
            collectSearchText(flow, fragment)
        }
    }
}
