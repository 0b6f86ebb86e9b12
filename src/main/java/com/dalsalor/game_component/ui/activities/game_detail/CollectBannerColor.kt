/*
 * Applies each emitted color to the activity's banner, suspending until the flow ends.
 */
package com.dalsalor.game_component.ui.activities.game_detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun Flow<Int>.collectBannerColor(activity: GameDetailActivity){
    collectLatest {
        activity.bindBannerColor(it)
    }
}
