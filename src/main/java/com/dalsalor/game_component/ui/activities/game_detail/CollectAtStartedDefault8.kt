/*
 * Collects a flow only while the owner is at least in minActiveState, forwarding each non-null
 * value to onCollected10 with the activity's lifecycleScope.
 */
package com.dalsalor.game_component.ui.activities.game_detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CollectAtStartedDefault8(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: Flow<*>,
    activity: GameDetailActivity,
) {
    // Collection stops when the owner drops below the state and restarts with a new collect once
    // it returns.
    owner.repeatOnLifecycle(minActiveState) {
        flow.collectLatest { value ->
            runEventFlowCollector(value, activity)
        }
    }
}

/** An event of the page's event flow, shown on the loading view. */
internal fun runEventFlowCollector(value: Any?, activity: GameDetailActivity) {
    if (value != null) {
        GameDetailActivity.onCollected10(activity.lifecycleScope, activity, value)
    }
}
