/*
 * Collects download tasks only while the owner is at least in the given state.
 */
package com.dalsalor.game_component.ui.activities.game_detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dalsalor.data_component.entity.DownloadTaskEntity
import kotlinx.coroutines.flow.Flow

internal suspend fun GameDetailActivity.initDownloadObserver(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: Flow<DownloadTaskEntity>
) {
    // Suspends until the owner is destroyed and restarts collection each time that state is
    // reached again.
    owner.repeatOnLifecycle(minActiveState) {
        collectDownloadTask(flow)
    }
}
