/*
 * Runs attachDefault1 on the flow while the owner is at least minActiveState, cancelling it when
 * the lifecycle drops below and starting it again on return.
 */
package com.dalsalor.game_component.ui.fragment.game_search_result

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun initObserverDefault1(owner: LifecycleOwner, minActiveState: Lifecycle.State, flow: Flow<Any>, fragment: GameSearchResultFragment) {
    // repeatOnLifecycle suspends until the owner is destroyed, so the caller must launch this in a
    // coroutine of its own.
    owner.repeatOnLifecycle(minActiveState) {
        flow.attachDefault1(fragment = fragment)
    }
}
