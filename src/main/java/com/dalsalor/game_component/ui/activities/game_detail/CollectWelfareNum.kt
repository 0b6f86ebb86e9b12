/*
 * Binds every welfare bean the flow emits into the activity, suspending until the flow ends or
 * collection is cancelled.
 */
package com.dalsalor.game_component.ui.activities.game_detail

import com.dalsalor.data_component.data.GameDetailWelfareNumBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun Flow<GameDetailWelfareNumBean>.collectWelfareNum(activity: GameDetailActivity){
    collectLatest {
        activity.bindWelfareNum(it)
    }
}
