/*
 * Forwards each value of an untyped flow, together with the activity, to
 * GameDetailActivity.onCollected10 while the owner's lifecycle is at least minActiveState.
 */
package com.dalsalor.game_component.ui.activities.game_detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

class GameDetailActivityInitObserverCollector10(
    private val owner: LifecycleOwner,
    private val minActiveState: Lifecycle.State,
    private val flow: Flow<Any>,
    private val activity: GameDetailActivity) {

    suspend fun collect() {
        owner.repeatOnLifecycle(minActiveState) {
            flow.collect {
                // this is the repeatOnLifecycle block's CoroutineScope, which is cancelled
                // whenever the lifecycle drops below minActiveState.
                GameDetailActivity.onCollected10(this, activity, it)
            }
        }
    }

}
