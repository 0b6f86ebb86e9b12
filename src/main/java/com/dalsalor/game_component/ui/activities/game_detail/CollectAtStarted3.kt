/*
 * Shows or hides the activity's header from a Boolean flow collected while the owner is at least
 * in the given state, and queues a guide runner when true.
 */
package com.dalsalor.game_component.ui.activities.game_detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

@Suppress("FunctionName")
private suspend fun collectAtStarted3(owner: LifecycleOwner, minActiveState: Lifecycle.State, flow: Flow<Boolean>, activity: GameDetailActivity) {
    owner.repeatOnLifecycle(minActiveState) {
        flow.collectLatest { isExpireStatus ->
            with(activity) {
                if (isExpireStatus) {
                    // post only queues the runner on the banner view, so the header show call
                    // below runs before it.
                    dataBinding.bannerView.post(Buff3GuideRunner(this))
                    dataBinding.headerHelper.show()
                } else {
                    // A false value hides the header again.
                    dataBinding.headerHelper.hide()
                }
            }
        }
    }
}
