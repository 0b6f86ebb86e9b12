/*
 * Collects banner colors only while the owner's lifecycle is at least minActiveState.
 */
package com.dalsalor.game_component.ui.activities.game_detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun LifecycleOwner.collectBannerColorAtStarted(minActiveState: Lifecycle.State, flow: Flow<Int>, activity: GameDetailActivity){
    // Collection is cancelled below that state and starts afresh on return; the call suspends
    // until the lifecycle is destroyed.
    repeatOnLifecycle(minActiveState){
        flow.collectBannerColor(activity)
    }
}
