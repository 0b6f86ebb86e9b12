/*
 * While the owner is at least in minActiveState, each non-empty list of recharge platforms opens a
 * new RechargeDialog with the current game icon; empty lists change nothing.
 */
package com.dalsalor.game_component.ui.activities.game_detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.growingio.android.sdk.autoburry.VdsAgent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import recharge.RechargeDialog

internal suspend fun CollectAtStartedDefault9(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: Flow<List<com.dalsalor.data_component.data.GameRechargePlatformBean>>,
    activity: GameDetailActivity,
) {
    owner.repeatOnLifecycle(minActiveState) {
        flow.collectLatest { list ->
            if (list.isNotEmpty()) {
                // Replace any dialog that is still open with a new one for this list
                activity.rechargeDialog?.dismiss()
                val d = RechargeDialog(
                    activity,
                    list,
                    GameDetailActivity.getViewModel(activity).detailState.value.gameicon,
                )
                d.show()
                VdsAgent.showDialog(d)
                // Stored so the next non-empty list can dismiss it before showing its replacement.
                activity.rechargeDialog = d
            }
        }
    }
}
