/*
 * Passes each emitted goods list, possibly null, to the activity's banner helper while the owner
 * stays at least in the given state.
 */
package com.dalsalor.game_component.ui.activities.game_detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

@Suppress("FunctionName")
private suspend fun collectAtStarted2(owner: LifecycleOwner, minActiveState: Lifecycle.State, flow: Flow<List<GoodsModel>?>, activity: GameDetailActivity) {
    owner.repeatOnLifecycle(minActiveState) {
        // collectLatest cancels handling of an older list if a newer one arrives before it
        // finishes.
        flow.collectLatest {
            activity.bannerBindingHelper.value.updateBannerList(it)
        }
    }
}
