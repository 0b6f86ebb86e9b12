/*
 * Feeds each DownloadTaskEntity from the flow into the activity's view model while the owner's
 * lifecycle is at least minActiveState, and tells it whether the activity's dialog is showing.
 */
package com.dalsalor.game_component.ui.activities.game_detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dalsalor.data_component.entity.DownloadTaskEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

//下载
class GameDetailActivityInitObserverCollector11(
    private val owner: LifecycleOwner,
    private val minActiveState: Lifecycle.State,
    private val flow: Flow<DownloadTaskEntity>,
    private val activity: GameDetailActivity
) {

    suspend fun collect() {
        // Collection is cancelled below minActiveState and starts over from the beginning of the
        // flow when that state is reached again.
        owner.repeatOnLifecycle(minActiveState) {
            flow.collect {
                val viewModel = GameDetailActivity.getViewModel(activity)
                // A null dialog counts as not showing.
                val isShowing = activity.dialog?.isShowing ?: false
                viewModel.updateDownloadTask(it, isShowing)
            }
        }
    }

}
