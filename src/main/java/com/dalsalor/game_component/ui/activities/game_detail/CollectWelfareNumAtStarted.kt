/*
 * Collects welfare beans only while the owner is at least minActiveState, restarting collection
 * each time that state is entered again.
 */
package com.dalsalor.game_component.ui.activities.game_detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dalsalor.data_component.data.GameDetailWelfareNumBean
import kotlinx.coroutines.flow.Flow

suspend fun LifecycleOwner.collectWelfareNumAtStarted(minActiveState: Lifecycle.State, flow: Flow<GameDetailWelfareNumBean>, activity: GameDetailActivity){
    // Suspends the caller until the lifecycle is destroyed.
    repeatOnLifecycle(minActiveState){
        flow.collectWelfareNum(activity)
    }
}
