/*
 * Collects a flow while the owner is at least in the given state, ignoring every emitted value.
 */
package com.dalsalor.game_component.ui.activities.game_detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

@Suppress("FunctionName")
private suspend fun collectAtStarted12(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: Flow<*>,
    activity: GameDetailActivity
) {
    // repeatOnLifecycle restarts collection each time that state is reached and cancels it when
    // the owner drops below it.
    owner.repeatOnLifecycle(minActiveState) {
        flow.collectLatest { }
    }
}
