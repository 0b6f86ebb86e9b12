/*
 * Collects hot-search lists into the fragment only while the owner is at least minActiveState, so
 * updates stop when the lifecycle drops below and resume on return.
 */
package com.dalsalor.game_component.ui.fragment.game_search_result

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun initObserverDefault2(owner: LifecycleOwner, minActiveState: Lifecycle.State, flow: Flow<List<HotSearch>>, fragment: GameSearchResultFragment) {
    // repeatOnLifecycle suspends until the owner is destroyed, so the caller must launch this in a
    // coroutine of its own.
    owner.repeatOnLifecycle(minActiveState) {
        flow.collectDefault2(fragment = fragment)
    }
}
